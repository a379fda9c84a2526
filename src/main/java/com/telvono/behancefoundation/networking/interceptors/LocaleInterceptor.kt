package com.telvono.behancefoundation.networking.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Sends the device language with every request, so the API answers in it.
 */
class LocaleInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
