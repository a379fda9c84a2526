/*
 * Handles the reply to the single-part signed-url request, which is step one, and on success
 * passes the parsed reply to uploader.uploadFile. That method performs the PUT on this callback's
 * thread. Every failure is recorded on the uploader's shared analyticsEvent, tracked, and reported
 * through onUploadError with the uploader's requestCode.
 */
package com.telvono.sdk.s3

import com.telvono.sdk.analytics.AnalyticsRouter
import com.telvono.sdk.analytics.SdkAnalyticsLevel
import com.telvono.sdk.s3.responses.singlepart.GenerateSignedUrlResponse
import com.telvono.sdk.webservices.OkHttpHelper
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class SinglepartUploadCallback(private val uploader: SinglepartUploader) : Callback {

    /**
     * An unknown host is a network error. A socket timeout becomes NETWORK_ERROR only when
     * retryCount is 3 or more, so with retryCount 0 it is reported as UPLOAD_FAILED like any other
     * IOException. Each branch stores its message as the extra detail.
     */
    override fun onFailure(call: Call, e: IOException) {
        val analyticsEvent = uploader.analyticsEvent
        val requestCode = uploader.requestCode
        val callback = uploader.callbacks

        analyticsEvent.setExceptionClassName(e.javaClass.name)
        analyticsEvent.setExceptionMessage(e.message ?: "")

        if (e is UnknownHostException) {
            uploader.status = UploadStatus.NETWORK_ERROR
            val extraDetail = "SinglepartUploader - step one failure - UnknownHostException: ${e.message}"
            analyticsEvent.setExtraDetail(extraDetail)
            callback.onUploadError(Exception(extraDetail), requestCode)
        } else if (e is SocketTimeoutException && uploader.retryCount >= 3) {
            uploader.status = UploadStatus.NETWORK_ERROR
            val extraDetail = "SinglepartUploader - step one failure - socketTimeout: ${e.message}"
            analyticsEvent.setExtraDetail(extraDetail)
            callback.onUploadError(Exception(extraDetail), requestCode)
        } else {
            uploader.status = UploadStatus.UPLOAD_FAILED
            val extraDetail = "SinglepartUploader - step one failure: ${e.message}"
            analyticsEvent.setExtraDetail(extraDetail)
            callback.onUploadError(Exception(extraDetail), requestCode)
        }

        analyticsEvent.level = SdkAnalyticsLevel.Error
        AnalyticsRouter.track(analyticsEvent)
    }

    /**
     * The response code is set on the event first, so every failure path below carries it.
     */
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        val analyticsEvent = uploader.analyticsEvent
        val requestCode = uploader.requestCode
        val callback = uploader.callbacks

        analyticsEvent.setResponseCode(response.code)

        // The status-code, missing-body and parse failures below report the error and return
        // without changing uploader.status.
        if (!response.isSuccessful) {
            val exception = Exception("SinglepartUploader - step one failure: Could not generate a signed url")
            callback.onUploadError(exception, requestCode)
            analyticsEvent.setResponseMessage(response.message)
            analyticsEvent.level = SdkAnalyticsLevel.Error
            AnalyticsRouter.track(analyticsEvent)
            // Only this path closes the response explicitly. The parse path consumes and closes
            // the body through body.string().
            response.close()
            return
        }

        if (body == null) {
            val exception = Exception("SinglepartUploader - step one failure: Could not open response body for signed url")
            callback.onUploadError(exception, requestCode)
            analyticsEvent.level = SdkAnalyticsLevel.Error
            analyticsEvent.label = "SinglepartUploader - step one failure: Could not open response body for signed url"
            AnalyticsRouter.track(analyticsEvent)
            return
        }

        // Stored on the uploader for later use. Gson yields null for an empty body and a malformed
        // body is mapped to null, which the next check catches.
        uploader.signedUrlResponse = try {
            OkHttpHelper.gson.fromJson(body.string(), GenerateSignedUrlResponse::class.java)
        } catch (e: Exception) {
            null
        }

        if (uploader.signedUrlResponse == null) {
            val exception = Exception("SinglepartUploader - step one failure: Could not parse response body for signed url")
            callback.onUploadError(exception, requestCode)
            analyticsEvent.level = SdkAnalyticsLevel.Error
            analyticsEvent.label = "SinglepartUploader - step one failure: Could not parse response body for signed url"
            AnalyticsRouter.track(analyticsEvent)
            return
        }

        // The !! holds because the field was checked just above. The PUT in uploadFile finishes
        // before onResponse returns.
        uploader.uploadFile(uploader.signedUrlResponse!!)
    }
}
