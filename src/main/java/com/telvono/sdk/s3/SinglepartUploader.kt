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
internal class SinglepartUploader(val partNumber: Int,
                                  private val file: File,
                                  val callbacks: BehanceS3UtilCallbacks) : RetryCallback {

    /**
     * retryCount decides when SSL and timeout errors stop being treated as ordinary failures. The
     * threshold is 3.
     */
    override var retryCount = 0
    override var call: RealCall? = null
    override var status = UploadStatus.NOT_STARTED
    internal val analyticsEvent = ProjectUploadAnalyticsEvent(SdkAnalyticsChannel.Error.value, SdkAnalyticsEventType.SinglePartUploadError.value)
    internal var signedUrlResponse: GenerateSignedUrlResponse? = null

    /**
     * Step one: asks the server for a signed URL for the file's extension. The upload then
     * continues in SinglepartUploadCallback.
     */
    fun start() {
        val fileType = FilenameUtils.e(file.absolutePath)
        val absolutePath = file.absolutePath
        analyticsEvent.extras["absolute path"] = absolutePath
        analyticsEvent.extras["file_length"] = file.length()

        val url = WebServiceUtility.buildUrl(WebServiceUtility.getBaseUrl()
                + WebServiceUtility.buildPath("project", "editor", "auto_sign_request"))

        val body = FormBody.Builder()
            .a("extension", fileType)
            .build()

        val request = Request.Builder()
            .url(url)
            .g(body)
            .build()

        // Kept on the uploader so it is reachable through RetryCallback.
        call = OkHttpHelper.newCall(request)
        // Set before enqueue, so a callback that fires at once sees UPLOADING rather than
        // NOT_STARTED.
        status = UploadStatus.UPLOADING
        call!!.enqueue(SinglepartUploadCallback(this))
    }

    /**
     * Uploads [file] to the signed url in [result].
     */
    internal fun uploadFile(result: GenerateSignedUrlResponse) {
        val url = result.uri

        val absolutePath = file.absolutePath
        var sMimeType: String? = null
        // No dot (-1), or a dot only at index 0, gives no extension and therefore no MIME type.
        // For example, "/a/b.png" gives "png". A dot in a directory name instead yields a string
        // like "d/file", which MimeTypeMap does not resolve.
        val indexOfLastDot = absolutePath.lastIndexOf(".")

        if (indexOfLastDot > 0) {
            val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
            sMimeType = mimeTypeMap.getMimeTypeFromExtension(absolutePath.substring(indexOfLastDot + 1))
        }

        // Without a MIME type the PUT is never attempted.
        if (sMimeType == null || sMimeType.isEmpty()) {
            analyticsEvent.level = SdkAnalyticsLevel.Error.value
            analyticsEvent.label = "SinglepartUploader - step two failure: Could not resolve file type"
            AnalyticsRouter.track(analyticsEvent)
            callbacks.onUploadFailure(partNumber, Exception("SinglepartUploader - step two failure: Could not resolve file type"))
            return
        }

        analyticsEvent.extras["mime_type"] = sMimeType
        val fis = FileInputStream(file)
        val url1 = URL(url)
        val conn = url1.openConnection() as HttpsURLConnection
        try {
            conn.requestMethod = "PUT"
            conn.setRequestProperty("Content-Type", sMimeType)
            // The bytes written must equal file.length() exactly, as fixed-length streaming
            // enforces.
            conn.setFixedLengthStreamingMode(file.length())
            conn.doOutput = true
            conn.connectTimeout = 15 * 1000
            conn.outputStream.write(IOUtils.toByteArray(fis))
            val responseCode = conn.responseCode

            // Only exactly 200 counts as success. Any other code is tracked together with its
            // response message.
            if (responseCode == 200) {
                status = UploadStatus.UPLOAD_SUCCESS
                // Reports the stored object location from the signed-URL response, not the PUT
                // URL.
                callbacks.onUploadSuccess(partNumber, result.signedObject.location)
            } else {
                status = UploadStatus.UPLOAD_FAILED
                val exception = Exception("SinglepartUploader - step two failure: Could not successfully upload asset..")
                callbacks.onUploadFailure(partNumber, exception)
                analyticsEvent.responseMessage = conn.responseMessage
                analyticsEvent.level = SdkAnalyticsLevel.Error.value
                analyticsEvent.label = "SinglepartUploader - step two failure: Could not successfully upload asset.."
                analyticsEvent.responseCode = responseCode
                AnalyticsRouter.track(analyticsEvent)
            }
        } catch (e: IOException) {
            analyticsEvent.exceptionClassName = e.javaClass.name
            analyticsEvent.exceptionMessage = e.message

            when {
                // Both unknown host and SSL-after-three-retries land here. The label takes the
                // actual exception's simple name.
                e is UnknownHostException || (e is SSLException && retryCount >= 3) -> {
                    status = UploadStatus.NETWORK_ERROR
                    analyticsEvent.level = SdkAnalyticsLevel.Error.value
                    analyticsEvent.label = e.javaClass.simpleName
                    val extraDetail = "SinglepartUploader - step two failure: UnknownHostException - ${e.message}"
                    val e1 = Exception(extraDetail)
                    callbacks.onUploadFailure(partNumber, e1)
                }
                e is SSLException && retryCount >= 3 -> {
                    status = UploadStatus.NETWORK_ERROR
                    analyticsEvent.level = SdkAnalyticsLevel.Error.value
                    analyticsEvent.label = e.javaClass.simpleName
                    val extraDetail = "SinglepartUploader - step two failure: ssl exception - ${e.message}"
                    callbacks.onUploadFailure(partNumber, Exception(extraDetail))
                }
                else -> {
                    status = UploadStatus.UPLOAD_FAILED
                    val extraDetail = "SinglepartUploader - step two failure: unknown exception - ${e.message}"
                    analyticsEvent.extraDetail = extraDetail
                    analyticsEvent.level = SdkAnalyticsLevel.Error.value
                    callbacks.onUploadFailure(partNumber, Exception(extraDetail))
                }
            }

            AnalyticsRouter.track(analyticsEvent)
        } finally {
            // Runs on success, on non-200 and on exception alike.
            conn.disconnect()
        }
    }
}
