/*
 * Uploads one file in two steps. start asks the web service for a signed url, and
 * SinglepartUploadCallback passes the reply to uploadFile, which PUTs the file there and reports
 * the stored object's location. status moves from NOT_STARTED to UPLOADING in start, and to a
 * final value in uploadFile or the callback. Both steps share one analyticsEvent, which gathers
 * the path, length, mime type and error details before each tracked failure.
 */
package com.telvono.sdk.s3

import android.webkit.MimeTypeMap
import com.telvono.sdk.analytics.AnalyticsRouter
import com.telvono.sdk.analytics.ProjectUploadAnalyticsEvent
import com.telvono.sdk.analytics.SdkAnalyticsChannel
import com.telvono.sdk.analytics.SdkAnalyticsEventType
import com.telvono.sdk.analytics.SdkAnalyticsLevel
import com.telvono.sdk.s3.responses.singlepart.GenerateSignedUrlResponse
import com.telvono.sdk.webservices.OkHttpHelper
import com.telvono.behancefoundation.networking.WebServiceUtility
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import org.apache.commons.io.FilenameUtils
import org.apache.commons.io.IOUtils

/**
 * [uploadFile] uploads the given file to S3.
 */
internal class SinglepartUploader(val requestCode: Int,
                                  private val file: File,
                                  val callbacks: BehanceS3UtilCallbacks) {

    /**
     * The SSL branch here and the socket-timeout branch in the callback treat those errors as
     * network errors only when this is 3 or more.
     */
    var retryCount = 0
    /**
     * This is set by start and is null before start runs.
     */
    var call: RealCall? = null
    var status = UploadStatus.NOT_STARTED
    internal val analyticsEvent = ProjectUploadAnalyticsEvent(SdkAnalyticsChannel.Error, SdkAnalyticsEventType.SinglePartUploadError)
    /**
     * SinglepartUploadCallback fills this from the step-one reply. It stays null until then, or
     * after a parse failure.
     */
    internal var signedUrlResponse: GenerateSignedUrlResponse? = null

    fun start() {
        // The file's extension, for example "jpg" for /data/photo.jpg, is the only form field sent
        // to the service.
        val fileType = FilenameUtils.getExtension(file.absolutePath)
        val absolutePath = file.absolutePath
        analyticsEvent.extras["absolute path"] = absolutePath
        analyticsEvent.extras["file_length"] = file.length()

        val url = WebServiceUtility.resolveUrl(WebServiceUtility.getBaseUrl()
                + WebServiceUtility.pathFor("project", "editor", "auto_sign_request"))

        val body = FormBody.Builder()
            .add("extension", fileType)
            .build()

        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()

        // Kept on the uploader so that a retry or a cancel can reach it.
        call = OkHttpHelper.newAuthorizedCall(request)
        status = UploadStatus.UPLOADING
        // The request runs asynchronously. start returns before any reply arrives, and every
        // result comes back through the callbacks.
        call!!.enqueue(SinglepartUploadCallback(this))
    }

    /**
     * Uploads [file] to the signed url in [result].
     */
    internal fun uploadFile(result: GenerateSignedUrlResponse) {
        val url = result.uri

        val absolutePath = file.absolutePath
        var sMimeType: String? = null
        // A dot at index 0, or no dot at all, gives no type. For /data/photo.jpg the text after
        // the last dot is "jpg", which MimeTypeMap maps to a type when it knows the extension.
        val indexOfLastDot = absolutePath.lastIndexOf(".")

        if (indexOfLastDot > 0) {
            val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
            sMimeType = mimeTypeMap.getMimeTypeFromExtension(absolutePath.substring(indexOfLastDot + 1))
        }

        // A missing type stops the upload before any connection opens, and status stays UPLOADING
        // on this path.
        if (sMimeType == null || sMimeType.isEmpty()) {
            analyticsEvent.level = SdkAnalyticsLevel.Error
            analyticsEvent.label = "SinglepartUploader - step two failure: Could not resolve file type"
            AnalyticsRouter.track(analyticsEvent)
            callbacks.onUploadError(Exception("SinglepartUploader - step two failure: Could not resolve file type"), requestCode)
            return
        }

        analyticsEvent.extras["mime_type"] = sMimeType
        // The stream and the connection are opened before the try. A missing file or a non-https
        // url therefore throws out of uploadFile instead of reaching the catch below.
        val fis = FileInputStream(file)
        val conn = URL(url).openConnection() as HttpsURLConnection
        try {
            conn.requestMethod = "PUT"
            conn.setRequestProperty("Content-Type", sMimeType)
            // file.length() is read again here. If the file's size changes afterwards, the bytes
            // written no longer match the declared length and the write fails.
            conn.setFixedLengthStreamingMode(file.length())
            conn.doOutput = true
            conn.connectTimeout = 15 * 1000
            conn.outputStream.write(IOUtils.toByteArray(fis))
            val responseCode = conn.responseCode

            if (responseCode == HttpURLConnection.HTTP_OK) {
                status = UploadStatus.UPLOAD_SUCCESS
                // On success this reports signedObject.location from the step-one reply, not the
                // PUT url.
                callbacks.onUploadComplete(result.signedObject.location, requestCode)
            } else {
                status = UploadStatus.UPLOAD_FAILED
                val exception = Exception("SinglepartUploader - step two failure: Could not successfully upload asset..")
                callbacks.onUploadError(exception, requestCode)
                analyticsEvent.setResponseMessage(conn.responseMessage)
                analyticsEvent.level = SdkAnalyticsLevel.Error
                analyticsEvent.label = "SinglepartUploader - step two failure: Could not successfully upload asset.."
                analyticsEvent.setResponseCode(responseCode)
                AnalyticsRouter.track(analyticsEvent)
            }
        } catch (e: IOException) {
            analyticsEvent.setExceptionClassName(e.javaClass.name)
            analyticsEvent.setExceptionMessage(e.message ?: "")

            when {
                // An unknown host, or an SSLException once retryCount is 3 or more, is a network
                // error. In that case the label becomes the exception's simple class name.
                e is UnknownHostException || (e is SSLException && retryCount >= 3) -> {
                    status = UploadStatus.NETWORK_ERROR
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    analyticsEvent.label = e.javaClass.simpleName
                    val extraDetail = "SinglepartUploader - step two failure: UnknownHostException - ${e.message}"
                    callbacks.onUploadError(Exception(extraDetail), requestCode)
                }
                e is SSLException && retryCount >= 3 -> {
                    status = UploadStatus.NETWORK_ERROR
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    analyticsEvent.label = e.javaClass.simpleName
                    val extraDetail = "SinglepartUploader - step two failure: ssl exception - ${e.message}"
                    callbacks.onUploadError(Exception(extraDetail), requestCode)
                }
                else -> {
                    status = UploadStatus.UPLOAD_FAILED
                    val extraDetail = "SinglepartUploader - step two failure: unknown exception - ${e.message}"
                    analyticsEvent.setExtraDetail(extraDetail)
                    analyticsEvent.level = SdkAnalyticsLevel.Error
                    callbacks.onUploadError(Exception(extraDetail), requestCode)
                }
            }

            // The event is tracked once, for whichever branch ran.
            AnalyticsRouter.track(analyticsEvent)
        } finally {
            // This runs on every path once the try has started, releasing the file stream and the
            // connection.
            fis.close()
            conn.disconnect()
        }
    }
}
