package com.adobe.creativesdk.foundation.internal.auth

import com.adobe.creativesdk.foundation.internal.auth.passkey.PasskeyEnrollmentResult

/** Receives how a passkey enrollment ended. */
fun interface AuthCallback {
    fun onResult(result: PasskeyEnrollmentResult)
}
