/*
 * Represents how completing a passkey sign-in ended: a device token with its lifetime in seconds,
 * or an error with a description and a category.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

import java.util.Locale

sealed class PasskeyCompleteSignInResult {
    data class Success(@JvmField val deviceToken: String, @JvmField val expiresInSeconds: Long) :
        PasskeyCompleteSignInResult()

    data class Failure(@JvmField val error: String, @JvmField val errorDescription: String, @JvmField val errorType: ErrorType) :
        PasskeyCompleteSignInResult()

    enum class ErrorType {
        RECOVERABLE_USER, RECOVERABLE_SDK, FATAL, UNKNOWN;

        companion object {
            @JvmStatic
            fun fromString(value: String?): ErrorType {
                // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the
                // device locale, so "Fatal" gives FATAL, while null or any unlisted text gives
                // UNKNOWN.
                return when (value?.lowercase(Locale.ROOT)) {
                    "recoverable_user" -> RECOVERABLE_USER
                    "recoverable_sdk" -> RECOVERABLE_SDK
                    "fatal" -> FATAL
                    else -> UNKNOWN
                }
            }
        }
    }
}
