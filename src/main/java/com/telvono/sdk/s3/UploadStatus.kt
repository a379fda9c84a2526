package com.telvono.sdk.s3

/** Where an S3 upload stands. */
enum class UploadStatus {
    NOT_STARTED,
    UPLOADING,
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    NETWORK_ERROR
}
