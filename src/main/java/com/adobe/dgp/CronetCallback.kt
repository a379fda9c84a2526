/*
 * Collects a Cronet response body and hands it, Base64 encoded, to onFinishRequest, whose
 * arguments are an error message, the data and the response info. Redirects are followed while the
 * URL chain stays under the limit. Each read appends its bytes to received and asks for the next
 * chunk in the same buffer until onSucceeded or onFailed fires.
 */
package com.adobe.dgp

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class CronetCallback(onFinishRequest: (String?, String?, UrlResponseInfo?) -> Unit) :
    UrlRequest.Callback() {
    private val received = ByteArrayOutputStream(0)
    private val redirectLimit = 10
    private val readBufferSize = 100 * 1024
    var delegate = onFinishRequest

    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String
    ) {
        val urlChain = info.urlChain
        if (urlChain == null) {
            request.cancel()
            delegate.invoke("Unknown Error", null, null)
        } else {
            // With a limit of 10, redirects are followed while the chain holds up to nine URLs; at
            // ten the request is cancelled and the delegate gets an error.
            if (urlChain.size < redirectLimit) {
                request.followRedirect()
            } else {
                request.cancel()
                delegate.invoke("Long redirect loop", null, null)
            }
        }
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val readBuffer = ByteBuffer.allocateDirect(readBufferSize)
        request.read(readBuffer)
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        byteBuffer: ByteBuffer
    ) {
        (byteBuffer as Buffer).flip()
        // The flip just before this makes remaining() equal the number of bytes Cronet has just
        // written.
        val bytes = ByteArray(byteBuffer.remaining())
        byteBuffer.get(bytes)
        received.write(bytes)

        (byteBuffer as Buffer).clear()
        // Reuses the cleared buffer for the next chunk; without the clear, the buffer would have
        // no room left for it.
        request.read(byteBuffer)
    }

    override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
        delegate.invoke(error.localizedMessage, null, info)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo?) {
        val data = Base64.encodeToString(received.toByteArray(), Base64.DEFAULT)
        delegate.invoke(null, data, info)
    }
}
