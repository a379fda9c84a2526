/*
 * Turns a callback-style network request into a coroutine result: the handler holds the waiting
 * caller's continuation and resumes it with the response, or with a failure on an error or a null
 * response.
 */
package com.adobe.creativesdk.foundation.internal.auth.guestToken

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler
import com.adobe.creativesdk.foundation.network.AdobeNetworkException
import kotlinx.coroutines.CancellableContinuation

/**
 * Network completion handler for guest token requests.
 * This handles the async network response for access token retrieval.
 */
class AccessTokenResponseHandler(
    private val continuation: CancellableContinuation<AdobeNetworkHttpResponse>
) : IAdobeNetworkCompletionHandler {
    
    override fun onError(error: AdobeNetworkException?) {
        // A null error still fails the waiting coroutine, using a generic Exception in its place.
        continuation.resumeWith(Result.failure(
            error ?: Exception("Unknown error occurred")
        ))
    }

    override fun onSuccess(response: AdobeNetworkHttpResponse?) {
        // Resuming only while active skips a continuation that has already been cancelled.
        if (response != null && continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        } else if (response == null && continuation.isActive) {
            continuation.resumeWith(Result.failure(IllegalArgumentException("Response is null")))
        }
    }
}
