package com.adobe.creativesdk.foundation.internal.auth.passkey

import android.content.Context
import android.os.Build
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

/**
 * Wraps the Android Credential Manager SDK for passkey operations:
 *   1. Provides a "can the device support passkey right now" probe via
 *      [checkAvailability] (Android API 34+).
 *   2. Forwards [createCredential] / [getCredential] to [CredentialManager] and
 *      returns the response JSON of the created or selected credential.
 */
object PasskeyCredentialManager {

    private const val TAG = "PasskeyCredMgr"

    /**
     * Returns:
     *  - `null` if the OS is older than Android 14 (`UPSIDE_DOWN_CAKE`) or the probe failed.
     *  - `true` if the device has public key credential results for the request.
     *  - `false` otherwise.
     */
    suspend fun checkAvailability(context: Context, requestJson: String): Boolean? {
        // Callers get null here, not false, so an unsupported OS stays distinguishable from "no
        // credentials".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return null
        }
        return try {
            val manager = CredentialManager.create(context)
            val request = GetCredentialRequest(
                listOf(
                    GetPublicKeyCredentialOption(requestJson)
                )
            )
            val prepare = manager.prepareGetCredential(request)
            // When the prepare response gives no answer (null), the device counts as having no
            // credentials, so the result is false.
            prepare.credentialTypeDelegate?.invoke(PublicKeyCredential.TYPE_PUBLIC_KEY_CREDENTIAL) ?: false
        } catch (e: Exception) {
            // Any probe exception yields null, the same result as an old OS, and is only logged.
            AdobeLogger.log(Level.WARN, TAG, "prepareGetCredential threw: ${e.message}", null)
            null
        }
    }

    /**
     * Enrollment. Triggers the OS biometric/PIN sheet, returns the attestation
     * response JSON for upload to the server.
     */
    suspend fun createCredential(
        context: Context,
        creationOptionsJson: String,
    ): String {
        AdobeLogger.log(Level.DEBUG, TAG, "createCredential: invoking OS biometric UI", null)
        val manager = CredentialManager.create(context)
        val request = CreatePublicKeyCredentialRequest(requestJson = creationOptionsJson)
        val response = manager.createCredential(context, request)
        // The platform may return another response subtype; anything but a public key response is
        // rejected rather than cast.
        if (response !is CreatePublicKeyCredentialResponse) {
            throw IllegalStateException(
                "Expected CreatePublicKeyCredentialResponse, got ${response::class.java.simpleName}"
            )
        }
        return response.registrationResponseJson
    }

    /**
     * Sign-in. Triggers the OS passkey selector, returns the assertion response
     * JSON of the selected credential.
     */
    suspend fun getCredential(
        context: Context,
        requestOptionsJson: String,
    ): String {
        AdobeLogger.log(Level.DEBUG, TAG, "getCredential: invoking OS passkey selector", null)
        val manager = CredentialManager.create(context)
        val request = GetCredentialRequest(
            listOf(
                GetPublicKeyCredentialOption(requestOptionsJson)
            )
        )
        val response = manager.getCredential(context, request)
        val credential = response.credential
        // The selected credential must be a passkey; other credential types throw instead of
        // returning unrelated data.
        if (credential !is PublicKeyCredential) {
            throw IllegalStateException(
                "Expected PublicKeyCredential, got ${credential::class.java.simpleName}"
            )
        }
        return credential.authenticationResponseJson
    }
}
