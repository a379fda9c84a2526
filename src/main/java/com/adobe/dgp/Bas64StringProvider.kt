/*
 * Serves the bytes decoded from the constructor's string as a Cronet upload body; read and rewind
 * share one position cursor, and rewind resets it to zero so the body can be sent again.
 */
package com.adobe.dgp

import java.io.IOException
import java.nio.ByteBuffer
import kotlin.math.min
import org.chromium.net.UploadDataProvider
import org.chromium.net.UploadDataSink

class Bas64StringProvider(string: String) : UploadDataProvider() {
    private val data: ByteArray = decodeBase64ToByteArray(string)
    private var position = 0

    override fun getLength(): Long {
        return data.size.toLong()
    }

    override fun read(dataSink: UploadDataSink?, byteBuffer: ByteBuffer?) {
        byteBuffer ?: throw IOException("Null buffer given")
        // Copies at most limit() bytes per call: with 10 bytes and a limit of 4, three calls copy
        // 0-4, 4-8 and 8-10.
        val endOfReadBuffer = min(position + byteBuffer.limit(), data.size)
        byteBuffer.put(data.copyOfRange(position, endOfReadBuffer))
        position = endOfReadBuffer
        dataSink?.onReadSucceeded(false)
    }

    override fun rewind(dataSink: UploadDataSink?) {
        position = 0
        dataSink?.onRewindSucceeded()
    }
}
