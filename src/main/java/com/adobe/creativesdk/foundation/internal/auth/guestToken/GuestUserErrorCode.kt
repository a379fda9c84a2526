package com.adobe.creativesdk.foundation.internal.auth.guestToken

/**
 * Represents the various error codes that can be encountered during guest user operations.
 *
 * @property value The internal string value representing the error type
 */
enum class GuestUserErrorCode(val value: String) {
    /**
     * Error that occurs when the request is malformed or contains invalid parameters
     */
    BAD_REQUEST("bad_request"),

    /**
     * Error that occurs when attempting to perform guest user operations before initialization
     */
    GUEST_USER_NOT_INITIALIZED("guest_user_not_initialized"),
    /**
     * Error that occurs when a general guest user error happens that doesn't fit other categories
     */
    UNKNOWN_GUEST_USER_ERROR("unknown_guest_user_error"),

    /**
     * Error that occurs when there are network-related issues during operations
     */
    NETWORK_ERROR("network_error");

    /**
     * String output uses the lowercase value, such as network_error, rather than the constant name
     * NETWORK_ERROR.
     */
    override fun toString(): String = value
}
