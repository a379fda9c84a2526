/*
 * Answers 401 responses from OkHttp by deciding whether to resend the request with a different
 * bearer token. authenticate first caps attempts by walking the chain of prior responses. It then
 * asks the token leak prevention manager whether this host may receive a token at all. If the
 * shared identity service already holds a token different from the one the request sent, it
 * resends with that token at once; otherwise it calls reAuthenticate and resends with the
 * refreshed token. Returning null tells OkHttp to stop and hand the 401 to the caller, and
 * withBearerToken builds each resent request.
 */
package com.adobe.creativesdk.foundation.internal.network.interceptors

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.AdobeTokenLeakPreventionManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.network.util.logNetworkEvent
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Handles any `401 Unauthorized` returned from IMS Auth Server.
 */
internal class AdobeIMSAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        //Check the current limit of retry responseCount
        val responseCount = generateSequence(response) { it.priorResponse }.count()
        // The count includes this response and any earlier redirect or retry responses, so a first
        // 401 gives 1 and the third response in a chain gives 3, which allows at most two resends.
        if (responseCount >= 3) {
            AdobeLogger.log(Level.ERROR, "AdobeIMSAuthenticator", "Skipping re-auth as the retry limit exceeded", null)
            logNetworkEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_NETWORK_LAYER_ERROR, "authenticator_retry_exhaust", "Authenticator exhausted limit when handling 401 for [${response.request.method}] ${response.request.url}")
            return null
        }

        val originalRequest = response.request

        //check for leakage prevention SDK and allow only if the API host is acceptable
        val shouldAttachToken = AdobeTokenLeakPreventionManager.getInstance().shouldAttachToken(originalRequest.url.toUrl())
        // When the host may not receive a token, nothing is resent and control falls through to
        // the final null.
        if (shouldAttachToken) {

            // If the request used a token other than the current one, retry with the current token.
            val currentToken = originalRequest.header("Authorization")?.removePrefix("Bearer ")
            // A missing Authorization header gives null here, so any non-null latest token counts
            // as different.
            val latestToken = AdobeAuthIdentityManagementService.getSharedInstance().accessToken
            // A token that changed after this request was sent is tried first, without another
            // refresh call.
            if(latestToken != null && latestToken != currentToken) {
                AdobeLogger.log(Level.DEBUG, "AdobeIMSAuthenticator", "Retrying request with current Access token", null)
                return originalRequest.withBearerToken(latestToken)
            }
            //Attempt re-auth if all conditions are true
            val reAuthResponse = AdobeAuthManager.sharedAuthManager().reAuthenticate(null)

            // A failed refresh ends the attempt, and the 401 goes back to the caller.
            if (!reAuthResponse) {
                AdobeLogger.log(Level.ERROR, "AdobeIMSAuthenticator", "Skipping re-auth as the reAuthenticate call failed", null)
                logNetworkEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_NETWORK_LAYER_ERROR, "authenticator_token_refresh_failure", "Authenticator has failed to refresh token while handling 401 for [${response.request.method}] ${response.request.url}")
                return null
            }
            val accessToken = AdobeAuthIdentityManagementService.getSharedInstance().accessToken
            // A blank but non-null token is only logged here and is still attached below; a null
            // token falls through to the final null.
            if (accessToken.isNullOrBlank()) {
                AdobeLogger.log(Level.ERROR, "AdobeIMSAuthenticator", "Cannot re-auth as the new access token is null", null)
            }
            //After extracting token, finally add a bearer token and allow retry to occur
            if (accessToken != null) {
                AdobeLogger.log(Level.DEBUG, "AdobeIMSAuthenticator", "Retrying request with new Access token", null)
                return originalRequest.withBearerToken(accessToken)
            }
        }
        // Null tells OkHttp not to retry, so the caller receives this 401 response.
        return null
    }

}
