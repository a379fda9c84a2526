package com.adobe.creativesdk.foundation.internal.auth.guestToken

/**
 * Callback interface for guest token retrieval operations.
 * This callback is invoked when a token is successfully retrieved or when an error occurs.
 */
interface GuestAccessTokenCallback {
    /**
     * Neither method carries the token or an error, only the outcome.
     */
    fun onSuccess()
    fun onError()
}
