/*
 * Adds the shared app headers to each outgoing OkHttp request. It rebuilds the request with
 * BehanceAppHeadersInterceptor.addAppHeaders and then passes it down the chain.
 */
package com.telvono.network.common.webservices

import com.telvono.behancefoundation.networking.interceptors.BehanceAppHeadersInterceptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class BehanceAppInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
        BehanceAppHeadersInterceptor.addAppHeaders(request)

        return chain.proceed(request.build())
    }

}
