/*
 * Models passkey enrollment outcomes as a closed set: four skip variants with no credential, plus
 * a success that carries a credential id string.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

sealed class PasskeyEnrollmentResult {
    object SkippedNotSupported : PasskeyEnrollmentResult()

    object SkippedPreconditionFailed : PasskeyEnrollmentResult()

    data class SkippedError(val reason: String) : PasskeyEnrollmentResult()

    object SkippedUserCancelled : PasskeyEnrollmentResult()

    data class Success(val credentialId: String) : PasskeyEnrollmentResult()
}
