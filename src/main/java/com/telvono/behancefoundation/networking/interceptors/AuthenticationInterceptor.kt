/*
 * Adds credentials to every outgoing OkHttp request. The api_key query parameter is always added,
 * and an Authorization bearer header is added only while BehanceUserManager reports a logged-in
 * user. The rebuilt request is then passed down the chain.
 */
package com.telvono.behancefoundation.networking.interceptors

import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.network.BehanceNetworkApplication
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Add the Behance API key
        val urlWithKey = request.url.newBuilder()
            .addQueryParameter(
                "api_key",
                BehanceFoundation.sessionToken,
            )
            .build()

        val newRequest = request.newBuilder()

        // Add access token if the user is logged in
        if (BehanceUserManager.isLoggedIn()) {
            val accessToken: String? = BehanceUserManager.accessToken()
            // The analytics error is logged only when the token is missing and a refresh listener
            // is set. Either way the header is still added and the request proceeds.
            if (accessToken == null && BehanceUserManager.tokenRefreshListener != null) {
                BehanceNetworkApplication.logAnalyticsError(
                    AnalyticsErrorType.USER_TOKEN_NULL_ON_REFRESH_ERROR,
                    "Access token null on refresh in AuthenticationInterceptor",
                )
            }
            newRequest.addHeader(
                "Authorization",
                "Bearer $accessToken",
            )
        }

        // The new URL is set on the builder last and replaces the original request URL.
        newRequest.url(urlWithKey.toUrl())
        return chain.proceed(newRequest.build())
    }
}
