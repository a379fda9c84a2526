package com.adobe.creativesdk.foundation.internal.network.util

/**
 * An interface for listening to the progress of an upload operation.
 * Implement this interface to receive updates on how much of the file has been uploaded.
 */
interface NetworkUploadProgressListener {
    /**
     * Called when there is an update to the progress of the upload operation.
     *
     * @param progress The current progress of the upload operation, typically as a percentage (0-100).
     */
    fun onProgress(progress: Int)
}
