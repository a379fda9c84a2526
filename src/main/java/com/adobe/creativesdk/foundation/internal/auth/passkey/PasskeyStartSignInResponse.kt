package com.adobe.creativesdk.foundation.internal.auth.passkey

/**
 * Response of a passkey start-sign-in request: the options JSON and the ivt token.
 */
data class PasskeyStartSignInResponse(
    val optionsJson: String,
    val ivt: String,
)
