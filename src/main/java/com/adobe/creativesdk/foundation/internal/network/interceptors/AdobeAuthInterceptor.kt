package com.adobe.creativesdk.foundation.internal.network.interceptors

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.AdobeTokenLeakPreventionManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/*
    Interceptor class to attach the access-token and client-id automatically in the http-request headers.
    Before doing this it checks if the request is allowed to include access token.
    If the request explicitly sets Authorization header then it will be left untouched.
 */
internal class AdobeAuthInterceptor : Interceptor {

    private val tag = AdobeAuthInterceptor::class.java.simpleName

    private companion object

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val builder = request.newBuilder()

        // check if client id is already set in the headers
        val headerClientId = request.headers["X-IMS-ClientId"]

        // Add the client id to the request if none exists already
        var clientId: String? = ""
        // A non-empty client id already on the request is kept. Only when it is absent or empty is
        // the shared id added. If that is empty too, the request still goes out without it.
        if (headerClientId.isNullOrEmpty()) {
            clientId = AdobeCSDKFoundation.clientId
            if (!clientId.isNullOrEmpty()) {
                builder.addHeader("X-IMS-ClientId", clientId)
            } else {
                AdobeLogger.log(Level.WARN, tag, "Client ID empty while making request to $url", null)
            }
        }

        //If null or empty Authorization header is set by default, attach the token unless leakage prevention is on.
        val headerToken = request.headers["Authorization"]
        // A blank Authorization header counts as unset. The host must also pass the
        // leak-prevention check, or no token is attached.
        val shouldAttachToken = headerToken.isNullOrBlank() && AdobeTokenLeakPreventionManager.getInstance().shouldAttachToken(url.toUrl())

        //Add the AccessToken when there was no explicit token set in the request.
        if (shouldAttachToken) {
            val token = AdobeAuthIdentityManagementService.getSharedInstance().accessToken
            // A null or blank token adds no header, so the request proceeds without Authorization.
            if (!token.isNullOrBlank()) builder.addHeader("Authorization", "Bearer " + token)
        } else {
            AdobeLogger.log(Level.DEBUG, tag, "Skipping access token in request to $url", null)
        }

        val newRequest = builder.build()

        return chain.proceed(newRequest)
    }
}
