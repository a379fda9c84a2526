/*
 * Runs a passkey sign-in from start to finish. A backend start call returns WebAuthn options and
 * an ivt. The platform credential manager turns those options into a credential JSON, and a
 * backend completion call exchanges that JSON for a device token. The identity service then swaps
 * the device token for IMS tokens. signInAsync is the entry point: it checks the API level and a
 * feature flag, runs runSignInFlow on the main dispatcher, maps the sealed PasskeySignInResult to
 * an analytics action string and hands the result to the caller's Callback. Host observers are
 * reached through AdobeAuthManager's currentSignInClient after a token exchange succeeds and
 * whenever it fails.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

import android.content.Context
import android.os.Build
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSInfoNeeded
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeCSDKAdobeIdAuthenticatorHelper
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthIMSSignInClient
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Orchestrates the full passkey sign-in flow:
 * 1. Start sign-in on the backend → get WebAuthn options + ivt
 * 2. Fetch a credential from the platform credential manager → OS passkey prompt
 * 3. Complete sign-in on the backend → get deviceToken
 * 4. Exchange the deviceToken for IMS tokens
 * 5. Save account to AccountManager + notify SDK via IAdobeAuthIMSSignInClient
 *
 * Reports every outcome via [PasskeyAnalytics].
 */
object PasskeySignInManager {

    private const val LOG_TAG = "PasskeySignIn"

    /**
     * Notify the current host sign-in client of a sign-in error. Wraps in try/catch so
     * notification failures never disrupt the sign-in result propagation.
     */
    private fun notifyHostSignInError(error: AdobeAuthException) {
        try {
            // The client is read when the error is reported, not when sign-in starts. A null
            // client only produces a warning, so observers silently get nothing.
            val client = AdobeAuthManager.sharedAuthManager().currentSignInClient
            if (client == null) {
                AdobeLogger.log(
                    Level.WARN, LOG_TAG,
                    "currentSignInClient unexpectedly null at error notification — observers will not fire",
                    null,
                )
            } else {
                // The same exception object that the token exchange produced, or that onInfoNeeded
                // built, is forwarded unchanged.
                client.onError(error)
            }
        } catch (e: Throwable) {
            // Anything thrown by the host client is logged and dropped, so the caller can still
            // resume the continuation after this returns.
            AdobeLogger.log(Level.WARN, LOG_TAG, "notifyHostSignInError threw: ${e.message}", null)
        }
    }

    /** Receives the passkey sign-in result. */
    fun interface Callback {
        fun onResult(result: PasskeySignInResult)
    }

    /**
     * Launches the full passkey sign-in flow asynchronously and invokes [callback] with the
     * result on the main thread. Fires analytics at every outcome.
     *
     * Guards: API 28+ and [AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED].
     *
     * @param context Context passed to the credential manager.
     * @param clientId Adobe client ID for the passkey API calls.
     * @param scope Scope passed to the sign-in completion call.
     * @param callback Receives the [PasskeySignInResult].
     */
    @JvmStatic
    fun signInAsync(
        context: Context,
        clientId: String,
        scope: String,
        callback: Callback,
    ) {
        // The returned instance is discarded. This call runs on the caller's thread before the
        // coroutine is launched.
        AdobeAuthManager.sharedAuthManager()

        // Each call creates a fresh scope that is never stored, so a caller cannot cancel it.
        // Because it runs on Dispatchers.Main, both analytics and the callback run on the main
        // thread. SupervisorJob keeps this scope's job from being tied to any parent job.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            val result = when {
                // P is API 28. Older devices return NotSupported without making any network call
                // or showing a prompt.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    AdobeLogger.log(Level.INFO, LOG_TAG, "Skipped: API < 28", null)
                    PasskeySignInResult.NotSupported
                }

                // The flag is checked only after the API check passes. Both skips return the same
                // NotSupported value, so the analytics string below cannot tell them apart.
                !AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED) -> {
                    AdobeLogger.log(Level.INFO, LOG_TAG, "Skipped: PASSKEY_SIGNIN_ENABLED flag is off", null)
                    PasskeySignInResult.NotSupported
                }

                else -> runSignInFlow(context, clientId, scope)
            }

            // This when has no else branch, so it must cover every result subtype; adding a new
            // subtype requires a new branch here. For GetCredentialFailed, the code and message
            // are joined with no separator. For example, code "interrupted" with message
            // "Credential request interrupted: x" yields "Sign-in Failure Get Credential:
            // interruptedCredential request interrupted: x".
            val analyticsAction = when (result) {
                is PasskeySignInResult.Success ->
                    "Sign-in Success"
                is PasskeySignInResult.UserCancelled ->
                    "Sign-in Skipped : user cancelled"
                is PasskeySignInResult.NoCredentialsFound ->
                    "Sign-in Skipped : no credentials"
                is PasskeySignInResult.NotSupported ->
                    "Sign-in Skipped : API < 28 or flag disabled"
                is PasskeySignInResult.WeakPasskeyRequiresMFA ->
                    "Sign-in Failure : weak passkey requires MFA (${result.errorCode})"
                is PasskeySignInResult.StartSignInFailed ->
                    "Sign-in Failure : startSignIn - ${result.code}"
                is PasskeySignInResult.Error ->
                    "Sign-in Failure : ${result.code}"
                is PasskeySignInResult.GetCredentialFailed ->
                    "Sign-in Failure Get Credential: ${result.code}${result.message}"
            }
            // Analytics fires before the callback, so the event is recorded even if the callback
            // throws.
            PasskeyAnalytics.trackPasskeyEvent(analyticsAction)

            try {
                // Exceptions from the caller's callback are logged and swallowed so they never
                // reach the coroutine scope.
                callback.onResult(result)
            } catch (e: Throwable) {
                AdobeLogger.log(Level.WARN, LOG_TAG, "Sign-in callback threw: ${e.message}", null)
            }
        }
    }

    /**
     * This function is public and performs no API-level or feature-flag checks, so calling it
     * directly skips the guards in signInAsync. Failures in steps 1, 3 and 4 and in the token
     * exchange come back as result values instead of being thrown. The function suspends until the
     * token exchange reports back through one of its three callbacks.
     */
    suspend fun runSignInFlow(
        context: Context,
        clientId: String,
        scope: String,
    ): PasskeySignInResult {
        // Step 1: Start sign-in — get WebAuthn options from the backend
        val startResponse = try {
            // IOException must be caught before Exception because it is a subclass. A network
            // failure gets code "network", and any other exception gets code "unexpected".
            PasskeyApiService.startSignIn(clientId)
        } catch (e: IOException) {
            AdobeLogger.log(Level.WARN, LOG_TAG, "startSignIn failed: ${e.message}", null)
            return PasskeySignInResult.StartSignInFailed("network", "startSignIn: ${e.message}")
        } catch (e: Exception) {
            AdobeLogger.log(Level.WARN, LOG_TAG, "startSignIn unexpected: ${e.message}", null)
            return PasskeySignInResult.StartSignInFailed("unexpected", "startSignIn: ${e.message}")
        }

        // Step 2: Check that a passkey is available on this device
        if (PasskeyCredentialManager.checkAvailability(context, startResponse.optionsJson) == false) {
            // Only an explicit false from checkAvailability stops the flow here. Any other value
            // goes on to show the OS prompt.
            AdobeLogger.log(Level.INFO, LOG_TAG, "No passkeys available on this device", null)
            return PasskeySignInResult.NoCredentialsFound
        }

        // Step 3: Fetch credential from the credential manager (shows the OS passkey prompt)
        val credentialJson: String
        // Every catch branch returns, which is what lets the val credentialJson be assigned inside
        // the try. The specific credential exception subclasses are listed before their
        // GetCredentialException base class, which is why each one gets its own mapping.
        try {
            credentialJson = PasskeyCredentialManager.getCredential(context, startResponse.optionsJson)
        } catch (e: GetCredentialCancellationException) {
            AdobeLogger.log(Level.INFO, LOG_TAG, "User cancelled OS passkey prompt", null)
            return PasskeySignInResult.UserCancelled
        } catch (e: NoCredentialException) {
            AdobeLogger.log(Level.INFO, LOG_TAG, "NoCredentialException at getCredential", null)
            return PasskeySignInResult.NoCredentialsFound
        } catch (e: GetPublicKeyCredentialDomException) {
            // A WebAuthn DOM error is logged as a warning but returned as UserCancelled, so both
            // the caller and analytics see it as a cancellation.
            val msg = "WebAuthn DOM error (check assetlinks.json + rpId): ${e.message}"
            AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
            return PasskeySignInResult.UserCancelled
        } catch (e: GetCredentialProviderConfigurationException) {
            val msg = "Credential provider not configured: ${e.message}"
            AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
            return PasskeySignInResult.GetCredentialFailed("provider_config", msg)
        } catch (e: GetCredentialInterruptedException) {
            val msg = "Credential request interrupted: ${e.message}"
            AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
            return PasskeySignInResult.GetCredentialFailed("interrupted", msg)
        } catch (e: GetCredentialException) {
            // This catch handles any remaining credential exception. The concrete subclass name is
            // placed in the message because the code "get_credential" alone does not identify it.
            val msg = "${e.javaClass.simpleName}: ${e.message}"
            AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
            return PasskeySignInResult.GetCredentialFailed("get_credential", msg)
        } catch (e: Exception) {
            // This catch-all covers any non-credential exception thrown by getCredential.
            val msg = "Unexpected ${e.javaClass.simpleName}: ${e.message}"
            AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
            return PasskeySignInResult.GetCredentialFailed("unexpected", msg)
        }

        // Step 4: Complete sign-in — backend verifies WebAuthn and returns deviceToken
        val identityService = AdobeAuthIdentityManagementService.getSharedInstance()
        // A null or empty hash stops the flow before completeSignIn, so no completion request is
        // ever sent without it.
        val hashedDeviceId = AdobeAuthIdentityManagementService.hashDeviceId(identityService.getDeviceID())
        if (hashedDeviceId.isNullOrEmpty()) {
            AdobeLogger.log(Level.WARN, LOG_TAG, "Missing hashed_device_id — device id unavailable", null)
            return PasskeySignInResult.Error("device_id_missing", "hashed_device_id unavailable")
        }

        val completeResponse = try {
            // getDeviceID is read a second time here. The raw id is sent together with the hash
            // computed from the first read.
            val androidDeviceId = identityService.getDeviceID()
            // The ivt from step 1 is sent back together with the credential JSON from step 3.
            PasskeyApiService.completeSignIn(
                clientId, scope, hashedDeviceId, androidDeviceId,
                credentialJson, startResponse.ivt,
            )
        } catch (e: IOException) {
            AdobeLogger.log(Level.WARN, LOG_TAG, "completeSignIn failed: ${e.message}", null)
            return PasskeySignInResult.Error("network", "completeSignIn: ${e.message}")
        } catch (e: Exception) {
            AdobeLogger.log(Level.WARN, LOG_TAG, "completeSignIn unexpected: ${e.message}", null)
            return PasskeySignInResult.Error("unexpected", "completeSignIn: ${e.message}")
        }

        // Step 5: Handle complete-sign-in result — either success (deviceToken) or failure
        when (completeResponse) {
            is PasskeyCompleteSignInResult.Failure -> {
                // RECOVERABLE_USER is the only error type that becomes WeakPasskeyRequiresMFA,
                // which carries only the error string. The other three types collapse into Error,
                // which carries the error and its description.
                val result = when (completeResponse.errorType) {
                    PasskeyCompleteSignInResult.ErrorType.RECOVERABLE_USER ->
                        PasskeySignInResult.WeakPasskeyRequiresMFA(completeResponse.error)
                    PasskeyCompleteSignInResult.ErrorType.RECOVERABLE_SDK,
                    PasskeyCompleteSignInResult.ErrorType.FATAL,
                    PasskeyCompleteSignInResult.ErrorType.UNKNOWN ->
                        PasskeySignInResult.Error(
                            completeResponse.error,
                            completeResponse.errorDescription,
                        )
                }
                // A backend failure returns without attempting a token exchange and without
                // notifying the host client. Token-exchange errors, by contrast, do call
                // notifyHostSignInError.
                return result
            }

            is PasskeyCompleteSignInResult.Success -> {
                // Step 6: Exchange deviceToken for IMS tokens via token exchange grant
                return suspendCancellableCoroutine { continuation ->
                    AdobeAuthIdentityManagementService.getSharedInstance().exchangeDeviceToken(
                        completeResponse.deviceToken,
                        object : IAdobeAuthIMSSignInClient {
                            // The coroutine stays suspended until one of these three methods
                            // resumes it. Each method checks isActive first, so a cancelled
                            // coroutine is not resumed. In onSuccess, the account write is
                            // launched first, the host is notified next, and the coroutine is
                            // resumed last. The userID and authToken parameters are not used.
                            override fun onSuccess(userID: String?, authToken: String?) {
                                AdobeLogger.log(Level.INFO, LOG_TAG, "Token exchange + sign-in success", null)

                                // Persist account to Android AccountManager
                                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                                    // This write is launched on IO and not awaited, so Success can
                                    // be returned before it finishes. Any exception it throws is
                                    // only logged.
                                    try {
                                        val service = AdobeAuthIdentityManagementService.getSharedInstance()
                                        val email = service.userProfile?.email
                                        val tokenDetails = AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails().apply {
                                            this.email = email
                                            this.deviceToken = service.deviceToken
                                            this.deviceId = service.deviceID
                                        }
                                        // Skips the write when the email or the device token is
                                        // null or empty; the device id is not checked.
                                        if (tokenDetails.deviceToken.isNullOrEmpty() || tokenDetails.email.isNullOrEmpty()) {
                                            AdobeLogger.log(
                                                Level.WARN, LOG_TAG,
                                                "Skipping AccountManager write — missing email or device token",
                                                null,
                                            )
                                        } else {
                                            // The write uses the application context from the
                                            // holder, not the context passed to runSignInFlow.
                                            val ctx = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext
                                            AdobeCSDKAdobeIdAuthenticatorHelper.getInstance().storeTokenDetails(ctx, tokenDetails)
                                            AdobeLogger.log(Level.DEBUG, LOG_TAG, "Account written to AccountManager", null)
                                        }
                                    } catch (e: Throwable) {
                                        AdobeLogger.log(Level.WARN, LOG_TAG, "AccountManager write threw: ${e.message}", null)
                                    }
                                }

                                // Notify host via the currentSignInClient
                                try {
                                    // The host is handed the access and refresh tokens read back
                                    // from the shared service, not the values passed to this
                                    // callback.
                                    val client = AdobeAuthManager.sharedAuthManager().currentSignInClient
                                    if (client == null) {
                                        AdobeLogger.log(
                                            Level.WARN, LOG_TAG,
                                            "currentSignInClient unexpectedly null at success notification — observers will not fire",
                                            null,
                                        )
                                    } else {
                                        val service = AdobeAuthIdentityManagementService.getSharedInstance()
                                        client.onSuccess(service.accessToken, service.refreshToken)
                                    }
                                } catch (e: Throwable) {
                                    AdobeLogger.log(Level.WARN, LOG_TAG, "notifyHostSignInSuccess threw: ${e.message}", null)
                                }

                                // If the coroutine was cancelled, the account write and the host
                                // notification above still happen, but no result is delivered.
                                if (continuation.isActive) {
                                    continuation.resume(PasskeySignInResult.Success)
                                }
                            }

                            override fun onError(error: AdobeAuthException) {
                                // The result's code is the string form of errorCode. The message
                                // combines that code with the description.
                                val msg = "Token exchange failed: ${error.errorCode} ${error.description}"
                                AdobeLogger.log(Level.WARN, LOG_TAG, msg, null)
                                // The host hears about the error before the suspended flow resumes
                                // with Error.
                                notifyHostSignInError(error)
                                if (continuation.isActive) {
                                    continuation.resume(PasskeySignInResult.Error("${error.errorCode}", msg))
                                }
                            }

                            override fun onInfoNeeded(info: AdobeAuthIMSInfoNeeded) {
                                AdobeLogger.log(Level.WARN, LOG_TAG, "Unexpected onInfoNeeded during token exchange", null)
                                // An info-needed request is treated as a failure: the host
                                // receives a new UNKNOWN_ERROR exception, and the flow returns
                                // Error with that code.
                                val unknownError = AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR)
                                notifyHostSignInError(unknownError)
                                if (continuation.isActive) {
                                    continuation.resume(
                                        PasskeySignInResult.Error(
                                            "${unknownError.errorCode}",
                                            "Unexpected onInfoNeeded during token exchange",
                                        ),
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
