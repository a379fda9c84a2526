/*
 * Callback interface that receives download progress as an integer value.
 */
package com.adobe.creativesdk.foundation.internal.network.util

interface NetworkDownloadProgressListener {
    fun onProgress(progress: Int)
}
