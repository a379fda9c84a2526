/*
 * Handles the reply to one part's signed-url request, which is step two of a multipart upload, and
 * then runs step three. Each network failure, or each bad, empty or unparsable reply, sets
 * uploader.status, reports through uploader.callbacks.onUploadError with uploader.requestCode, and
 * tracks an analytics event. A parsed reply is stored in uploader.sortedParts under the part
 * number that uploader.callPartNumbers holds for the call. When that map reaches the size of
 * uploader.chunkFiles, this callback PUTs every chunk to its signed url, one after another, on the
 * thread that delivered it.
 */
package com.telvono.sdk.s3

import android.util.Log
import com.telvono.sdk.analytics.AnalyticsRouter
import com.telvono.sdk.analytics.ProjectUploadAnalyticsEvent
import com.telvono.sdk.analytics.SdkAnalyticsLevel
import com.telvono.sdk.s3.responses.multipart.GenerateSignedUrlResponse
import com.telvono.sdk.webservices.OkHttpHelper
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.apache.commons.io.IOUtils

/**
 * event collects this request's response code, exception details and label, and it is tracked on
 * each failure path. uploader holds the state that all parts share.
 */
internal class MultipartUploadCallback(private val uploader: MultipartUploader,
                                       private val event: ProjectUploadAnalyticsEvent) : Callback {

    /**
     * OkHttp calls this when no HTTP reply arrives. An unknown host or a socket timeout becomes
     * NETWORK_ERROR, and any other IOException becomes UPLOAD_FAILED. Only that last case records
     * an extra detail on event.
     */
    override fun onFailure(call: Call, e: IOException) {
        event.setExceptionClassName(e.javaClass.name)
        event.setExceptionMessage(e.message ?: "")

        if (e is UnknownHostException) {
            uploader.status = UploadStatus.NETWORK_ERROR
            val exception = Exception("MultipartUploader - step two failure - UnknownHostException: ${e.message}")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
        } else if (e is SocketTimeoutException) {
            uploader.status = UploadStatus.NETWORK_ERROR
            val exception = Exception("MultipartUploader - step two failure - SocketTimeout: ${e.message}")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
        } else {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val extraDetail = "MultipartUploader - step two failure - Unknown exception: ${e.message}"
            event.setExtraDetail(extraDetail)
            val exception = Exception(extraDetail)
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
        }

        uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
        AnalyticsRouter.track(event)
    }

    /**
     * The checks run in this order: HTTP status, body present, body parses, call known. The first
     * check that fails reports the error and returns, so nothing is stored for this part.
     */
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        event.setResponseCode(response.code)

        if (!response.isSuccessful) {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val exception = Exception("MultipartUploader - step two failure: Could not generate signed url for part")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
            event.setResponseMessage(response.message)
            uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
            event.label = "MultipartUploader - step two failure: Could not generate signed url for part"
            AnalyticsRouter.track(event)
            response.close()
            return
        }

        if (body == null) {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val exception = Exception("MultipartUploader - step two failure: Could not open response body on signed url for part")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
            uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
            event.label = "MultipartUploader - step two failure: Could not open response body on signed url for part"
            AnalyticsRouter.track(event)
            return
        }

        // body.string() consumes the body, so it can be read only once. Gson returns null for an
        // empty body and a malformed body is mapped to null, which the check below catches.
        val signedUrlResponse = try {
            OkHttpHelper.gson.fromJson(body.string(), GenerateSignedUrlResponse::class.java)
        } catch (e: Exception) {
            null
        }

        if (signedUrlResponse == null) {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val exception = Exception("MultipartUploader - step two failure: Could not parse response body on signed url for part")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
            uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
            event.label = "MultipartUploader - step two failure: Could not parse response body on signed url for part"
            AnalyticsRouter.track(event)
            return
        }

        // callPartNumbers links each part's call to its part number. A reply for a call that is
        // not in it cannot be placed, so the upload fails.
        if (!uploader.callPartNumbers.containsKey(call)) {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val exception = Exception("MultipartUploader - step two failure: Doesnot contain signed url call for part")
            uploader.callbacks.onUploadError(exception, uploader.requestCode)
            uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
            event.label = "MultipartUploader - step two failure: Doesnot contain signed url call for part"
            AnalyticsRouter.track(event)
            return
        }

        // The key was checked just above, so the !! holds here.
        val partNum = uploader.callPartNumbers[call]!!

        // The value is written under the part number, so a second reply for the same part replaces
        // the first and does not grow the map.
        uploader.sortedParts[partNum] = signedUrlResponse

        // All parts have signed urls once the counts match. For example, with 3 chunk files the
        // third distinct reply turns 2 == 3 into 3 == 3. The callback whose reply makes them equal
        // runs the uploads.
        if (uploader.sortedParts.size == uploader.chunkFiles.size) {
            // The i-th key's signed url is paired with chunkFiles[i], so the key order of
            // sortedParts must match the chunk order. A failed part does not stop the loop: later
            // parts are still sent, and onUploadError can be called more than once.
            uploader.sortedParts.keys.forEachIndexed { i, part ->
                val sortedPart = uploader.sortedParts[part]!!
                val partFile = uploader.chunkFiles[i]!!

                // errorEvent is built from uploader.analyticsEvent for this part alone and carries
                // its file length, response code and exception details.
                val errorEvent = ProjectUploadAnalyticsEvent.copy(uploader.analyticsEvent)
                errorEvent.label = "step three failure"
                errorEvent.extras["file_length"] = partFile.length()

                val uri = sortedPart.uri

                val fis = FileInputStream(partFile)
                // The cast requires an https uri. A plain http uri throws ClassCastException here,
                // outside the try.
                val conn = URL(uri).openConnection() as HttpsURLConnection
                try {
                    conn.requestMethod = "PUT"
                    conn.setRequestProperty("Content-Type", uploader.mimeType)
                    // The bytes written must equal partFile.length() exactly, because fixed-length
                    // streaming rejects any other count.
                    conn.setFixedLengthStreamingMode(partFile.length())
                    conn.doOutput = true
                    conn.connectTimeout = 15 * 1000
                    // The whole part is read into memory and written in one call.
                    conn.outputStream.write(IOUtils.toByteArray(fis))
                    val responseCode = conn.responseCode
                    errorEvent.setResponseCode(responseCode)

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // This runs inside the loop, once for each part that answers 200.
                        uploader.completeUpload()
                    } else {
                        uploader.status = UploadStatus.UPLOAD_FAILED
                        val exception = Exception("MultipartUploader - step three failure (non-200 response): ${conn.responseMessage}")
                        uploader.callbacks.onUploadError(exception, uploader.requestCode)
                        Log.e(TAG, "step three failure: ${conn.responseMessage}")
                        errorEvent.setResponseMessage(conn.responseMessage)
                        uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
                        uploader.analyticsEvent.label = "MultipartUploader - step three failure (non-200 response): ${conn.responseMessage}"
                        AnalyticsRouter.track(uploader.analyticsEvent)
                    }
                } catch (e: Exception) {
                    errorEvent.setExceptionClassName(e.javaClass.name)
                    errorEvent.setExceptionMessage(e.message ?: "")

                    if (e is UnknownHostException) {
                        uploader.status = UploadStatus.NETWORK_ERROR
                        val exception = Exception("MultipartUploader - step three failure - UnknownHostException:${e.message}")
                        uploader.callbacks.onUploadError(exception, uploader.requestCode)
                    } else if (e is SSLException && uploader.retryCount >= 3) {
                        uploader.status = UploadStatus.NETWORK_ERROR
                        val extraDetail = "MultipartUploader - step three failure - SSLException:${e.message}"
                        val exception = Exception(extraDetail)
                        uploader.callbacks.onUploadError(exception, uploader.requestCode)
                    } else {
                        uploader.status = UploadStatus.UPLOAD_FAILED
                        val extraDetail = "MultipartUploader - step three failure - IOException:${e.message}"
                        val exception = Exception(extraDetail)
                        uploader.callbacks.onUploadError(exception, uploader.requestCode)
                        errorEvent.setExtraDetail(extraDetail)
                    }

                    uploader.analyticsEvent.level = SdkAnalyticsLevel.Error
                    errorEvent.level = SdkAnalyticsLevel.Error
                    AnalyticsRouter.track(errorEvent)

                    println(e.stackTrace)
                } finally {
                    // This runs on success and on failure, so each part's connection and stream
                    // are released before the next part starts.
                    conn.disconnect()
                    fis.close()
                }
            }
        }
    }

    companion object {
        private const val TAG = "MultipartUploader"
    }
}
