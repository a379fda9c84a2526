/*
 * Uploads one file to S3, choosing a multipart uploader for large files or a single-part uploader
 * otherwise, and lets the owner retry, cancel or query that upload. startUpload creates one of the
 * two uploader fields from the file length. retryUpload, cancelUploads and uploadStatus then act
 * on whichever field is set, so before startUpload they do nothing or report NOT_STARTED. A retry
 * resumes from the last step that finished. Progress and errors reach the caller through the
 * callbacks object handed to each uploader.
 */
package com.telvono.sdk.s3

import android.content.Context

import com.telvono.sdk.analytics.AnalyticsRouter
import com.telvono.sdk.analytics.SdkAnalyticsLevel

import java.io.File
import java.io.IOException

/**
 * BehanceS3Uploader.kt
 *
 * Uploads a file to S3 using multipart or single part upload method depending on the file size
 *
 * @param requestCode RequestCode of the file being uploaded
 * @param filePath Absolute path to the file being uploaded
 * @param behanceUtilCallbacks to let know the status of the S3 upload-related requests
 */
class BehanceS3Uploader(private val context: Context, private val requestCode: Int, filePath: String, private val behanceUtilCallbacks: BehanceS3UtilCallbacks) : RetryCallback {
    /**
     * startUpload sets one of these two fields according to file size, and a null field means that
     * upload path was not chosen.
     */
    private var singlepartUploader: SinglepartUploader? = null
    private var multipartUploader: MultipartUploader? = null
    /**
     * The length of this file is read only when startUpload runs.
     */
    private val file: File = File(filePath)

    override fun retryUpload()
    {
        multipartUploader?.run {

            val behanceAnalyticsEvent = this.analyticsEvent
            // At most 3 retries before the upload is reported as failed
            if (retryCount >= 3) {
                this.status = UploadStatus.UPLOAD_FAILED
                behanceAnalyticsEvent.level = SdkAnalyticsLevel.Error
                behanceAnalyticsEvent.label = "retry failed"
                AnalyticsRouter.track(behanceAnalyticsEvent)
                // The requestCode is passed along so the caller can tell which upload failed.
                this.callbacks.onUploadError(
                        Exception("MultipartUploader: retry error - too many retries"), this.requestCode)
            } else {
                // The count goes up before the attempt, so a failing attempt still uses one retry:
                // after three retries the count is 3, and the next call reports failure.
                retryCount = retryCount + 1
                try {
                    // Without an initiate response the multipart upload was never created, so it
                    // starts again from initiation. Otherwise the status returns to UPLOADING and
                    // the parts are sent again.
                    if (this.initiateResponse == null) {
                        this.initiateUpload()
                    } else {
                        this.status = UploadStatus.UPLOADING
                        this.uploadParts()
                    }
                } catch (e: IOException) {
                    // An IOException here is only printed, and the callbacks are not told.
                    e.printStackTrace()
                }
            }
        }

        singlepartUploader?.run {

                val behanceAnalyticsEvent = this.analyticsEvent
                // This uses the same limit of three retries as the multipart path.
                if (retryCount >= 3) {
                    this.status = UploadStatus.UPLOAD_FAILED
                    behanceAnalyticsEvent.level = SdkAnalyticsLevel.Error
                    behanceAnalyticsEvent.label = "Single part Uploader: too many retries"
                    AnalyticsRouter.track(behanceAnalyticsEvent)
                    this.callbacks.onUploadError(
                            Exception("Single part Uploader: too many retries"), this.requestCode)
                } else {
                    retryCount = retryCount + 1
                    try {
                        val signedUrlResponse = this.signedUrlResponse
                        // Without a signed URL the single-part flow restarts from start(). With
                        // one, the file is sent straight to that URL.
                        if (signedUrlResponse == null) {
                            this.start()
                        } else {
                            this.status = UploadStatus.UPLOADING
                            this.uploadFile(signedUrlResponse)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
    }

    override fun startUpload()
    {
        var fileSizeBytes: Long = 0
        try {
            fileSizeBytes = file.length()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        try {
            file.run {

                    // Files of 10 MB or more go through the multipart upload
                    if (fileSizeBytes >= 10485760L) {
                        // A file of exactly 10485760 bytes takes this branch because the test is
                        // >=, and one byte less goes to the single-part uploader.
                        multipartUploader = MultipartUploader(context, requestCode, this, behanceUtilCallbacks)
                        multipartUploader!!.initiateUpload()
                    } else {
                        singlepartUploader = SinglepartUploader(requestCode, this, behanceUtilCallbacks)
                        singlepartUploader!!.start()
                    }
                }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun cancelUploads() {

        // This cancels the in-flight request and then each part call kept as a key of
        // callPartNumbers, skipping null keys. The status field is left unchanged.
        multipartUploader?.run {
            currentCall?.run {
                this.cancel()
            }

            callPartNumbers.run {
                for (partUploadCall in this.keys) {
                    if (partUploadCall != null) {
                        partUploadCall.cancel()
                    }
                }
            }
        }

        singlepartUploader?.run {
            call?.run { this.cancel() }
        }
    }

    /**
     * The multipart status is returned when that uploader exists. Otherwise the single-part status
     * is returned, and NOT_STARTED when neither exists.
     */
    fun uploadStatus(): UploadStatus {
        multipartUploader?.run {
            return status
        }

        singlepartUploader?.run {
            return status
        }

        return UploadStatus.NOT_STARTED
    }
}
