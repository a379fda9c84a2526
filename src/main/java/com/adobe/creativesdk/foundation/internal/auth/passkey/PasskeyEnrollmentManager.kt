/*
 * Runs passkey enrollment in the background and hands a PasskeyEnrollmentResult to the caller.
 * enrollAsync first checks the platform level and a feature flag, and only if both pass calls
 * executeOnApi28Plus. That method chains a server start call, an on-device credential creation and
 * a server completion call, and turns every exception into a result value. enrollAsync then maps
 * the result to an optional analytics event before invoking the callback, so tracking always
 * happens before the caller is notified.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

import android.content.Context
import android.os.Build
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import com.adobe.creativesdk.foundation.internal.auth.AuthCallback
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Drives FIDO2 passkey enrollment.
 *
 * Success, user cancellation and errors emit an analytics event.
 */
object PasskeyEnrollmentManager {

    /**
     * Single-method listener for a PasskeyEnrollmentResult; being a fun interface, a Kotlin lambda
     * can implement it.
     */
    fun interface Callback {
        fun onResult(result: PasskeyEnrollmentResult)
    }

    /**
     * Fire-and-forget passkey enrollment on the main dispatcher. The result is delivered to [callback].
     *
     * Non-suspend so it can be launched from non-suspend contexts. Failure modes
     * are captured as sealed subclasses.
     */
    @JvmStatic
    fun enrollAsync(
        context: Context,
        accessToken: String,
        callback: AuthCallback
    ) {
        // Each call builds its own scope; SupervisorJob keeps this coroutine's failure from
        // affecting any sibling launched in the same scope.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch {
            val result = when {
                // The version check comes before the flag check, so on API 27 the result is
                // SkippedNotSupported even when the flag is on.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> {
                    AdobeLogger.log(Level.INFO, "PasskeyEnroll", "Skipped: API < 28", null)
                    PasskeyEnrollmentResult.SkippedNotSupported
                }
                !AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_ENROLLMENT_ENABLED) -> {
                    AdobeLogger.log(Level.INFO, "PasskeyEnroll", "Skipped: PASSKEY_ENROLLMENT_ENABLED flag is off", null)
                    PasskeyEnrollmentResult.SkippedPreconditionFailed
                }
                else -> executeOnApi28Plus(context, accessToken)
            }
            // Only three outcomes produce an event; for example SkippedError("Network failure:
            // timeout") becomes "Enrollment Failure : Network failure: timeout", while both
            // skip-for-precondition results give null and send nothing.
            val event = when (result) {
                is PasskeyEnrollmentResult.Success -> "Enrollment Success"
                is PasskeyEnrollmentResult.SkippedUserCancelled -> "Enrollment Skipped : user cancelled"
                is PasskeyEnrollmentResult.SkippedError -> "Enrollment Failure : ${result.reason}"
                else -> null
            }
            event?.let { PasskeyAnalytics.trackPasskeyEvent(it) }
            // runCatching keeps an exception thrown by the caller's callback from escaping the
            // coroutine; it is logged as a warning instead.
            runCatching { callback.onResult(result) }
                .onFailure { AdobeLogger.log(Level.WARN, "PasskeyEnroll", "Enrollment callback threw: ${it.message}", null) }
        }
    }

    /**
     * Executes enrollment on API28+.
     */
    @Suppress("NewApi")
    suspend fun executeOnApi28Plus(
        context: Context,
        accessToken: String
    ): PasskeyEnrollmentResult {
        // The steps depend on each other in order: the start response supplies optionsJson for
        // credential creation and ivt for completion, and completion needs the new credentialId.
        return try {
            val startResp = PasskeyApiService.startEnrollment(accessToken)
            val credentialId = PasskeyCredentialManager.createCredential(
                context,
                startResp.optionsJson
            )
            val enrolledId = PasskeyApiService.completeEnrollment(accessToken, startResp.ivt, credentialId)

            AdobeLogger.log(Level.INFO, "PasskeyEnroll", "Passkey enrolled: $enrolledId", null)
            PasskeyEnrollmentResult.Success(enrolledId)
        } catch (e: CreateCredentialCancellationException) {
            // User pressed Back / tapped Cancel on the system biometric prompt
            AdobeLogger.log(Level.INFO, "PasskeyEnroll", "User cancelled biometric prompt", null)
            // Cancellation is the only failure mapped to SkippedUserCancelled; every other caught
            // exception becomes SkippedError with a reason string.
            PasskeyEnrollmentResult.SkippedUserCancelled
        } catch (e: CreatePublicKeyCredentialDomException) {
            // The specific credential exceptions are caught before CreateCredentialException
            // because catch clauses match in order; otherwise the generic handler would take them.
            val reason = "WebAuthn DOM error (check assetlinks.json + rpId): ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        } catch (e: CreateCredentialProviderConfigurationException) {
            // No credential provider configured on the device
            val reason = "Credential provider not configured: ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        } catch (e: CreateCredentialInterruptedException) {
            // Transient interruption (retryable); treated as an error
            val reason = "Credential creation interrupted (retryable): ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        } catch (e: CreateCredentialException) {
            // Catch-all for other CredentialManager failures
            val reason = "Credential creation failed (${e.javaClass.simpleName}): ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        } catch (e: IOException) {
            val reason = "Network failure: ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        } catch (e: Exception) {
            val reason = "Unexpected ${e.javaClass.simpleName}: ${e.message}"
            AdobeLogger.log(Level.WARN, "PasskeyEnroll", reason, null)
            PasskeyEnrollmentResult.SkippedError(reason)
        }
    }
}
