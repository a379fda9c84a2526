package com.adobe.creativesdk.foundation.internal.auth.guestToken

/**
 * Constants for guest token management
 */
sealed class GuestTokenConstants {

    /**
     * API endpoint paths
     */
    object ApiEndpoint

    /**
     * Shared preferences keys used for token storage
     */
    object SharedPrefKeys

    /**
     * API keys for guest token requests
     */
    object ApiKeys
}
