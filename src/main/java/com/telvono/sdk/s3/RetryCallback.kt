package com.telvono.sdk.s3

/** An upload that can be started, and started again after a failed step. */
interface RetryCallback {
    fun startUpload()

    fun retryUpload()
}
