/*
 * Models passkey sign-in outcomes as a sealed hierarchy, so a `when` over it can be exhaustive;
 * most failure variants carry a string code and message.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

sealed class PasskeySignInResult {
    object Success : PasskeySignInResult()

    data class StartSignInFailed(val code: String, val message: String) : PasskeySignInResult()

    data class GetCredentialFailed(val code: String, val message: String) : PasskeySignInResult()

    data class Error(val code: String, val message: String) : PasskeySignInResult()

    object UserCancelled : PasskeySignInResult()

    object NotSupported : PasskeySignInResult()

    object NoCredentialsFound : PasskeySignInResult()

    /**
     * Holds only an error code, unlike the other failure variants, which also carry a message.
     */
    data class WeakPasskeyRequiresMFA(val errorCode: String) : PasskeySignInResult()
}
