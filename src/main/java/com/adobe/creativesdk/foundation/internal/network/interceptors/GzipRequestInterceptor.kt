/*
 * Compresses outgoing OkHttp request bodies with gzip. intercept wraps the original body in a
 * RequestBody that streams it through an okio GzipSink, tags the request with a gzip
 * Content-Encoding header and passes it down the chain. Requests with no body, or with an encoding
 * already set, go through unchanged. An IOException raised while sending the compressed request is
 * logged and reported through logNetworkEvent, then rethrown.
 */
package com.adobe.creativesdk.foundation.internal.network.interceptors

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.network.util.logNetworkEvent
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import java.io.IOException

class GzipRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val body = originalRequest.body
        val method = originalRequest.method


        // An existing Content-Encoding header is taken to mean the body is already encoded, so it
        // is not compressed a second time.
        if (body != null && (originalRequest.header("Content-Encoding").isNullOrEmpty())) {
            try {
                val compressedRequest = originalRequest.newBuilder()
                compressedRequest.header("Content-Encoding", "gzip")

                compressedRequest.method(
                    method,
                    object : RequestBody() {
                        override fun contentType() = body.contentType()

                        override fun contentLength() = -1L // We don't know the compressed length in advance

                        override fun writeTo(sink: BufferedSink) {
                            sink.use {
                                // Closing the gzip sink writes the gzip trailer, and the bytes are
                                // produced only when OkHttp writes the body during proceed.
                                GzipSink(sink).buffer().use { gzipSink ->
                                    body.writeTo(gzipSink)
                                }
                            }
                        }
                    }
                )

                // proceed sits inside the try, so failures while compressing the body and failures
                // on the network both reach the catch.
                return chain.proceed(compressedRequest.build())
            } catch (ex: IOException) {
                AdobeLogger.log(Level.ERROR, "GzipRequestInterceptor", "Failed to send gzip request. Error: ${ex.message}", null)
                logNetworkEvent(
                    errorCode = "gzip_interceptor_error",
                    errorDesc = "Failed to send gzip request for [$method] ${originalRequest.url}. Error: ${ex.message}",
                    type = AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_NETWORK_LAYER_ERROR
                )
                throw ex
            }
        }

        // send the original request when it is not zipped.
        return chain.proceed(originalRequest)
    }
}
