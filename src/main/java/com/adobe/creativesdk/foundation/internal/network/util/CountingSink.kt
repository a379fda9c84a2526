/*
 * Forwards request body bytes to another sink and reports upload progress as a whole percentage
 * after each write.
 */
package com.adobe.creativesdk.foundation.internal.network.util

import okhttp3.RequestBody
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class CountingSink(private val requestBody: RequestBody, delegate: Sink, private val listener: NetworkUploadProgressListener) : ForwardingSink(delegate) {
    private var bytesWritten: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount

        // Get the total content length and report progress
        val contentLength = requestBody.contentLength()
        // Integer percentage: 250 of 1000 bytes gives 25, while an unknown length (-1) or a zero
        // length reports 0.
        val progress: Long = if (contentLength > 0L) {
            (100 * bytesWritten) / contentLength
        } else {
            0
        }

        listener.onProgress(progress.toInt())
    }
}
