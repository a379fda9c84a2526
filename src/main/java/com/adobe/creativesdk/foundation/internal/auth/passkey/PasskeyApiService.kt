/*
 * Runs passkey enrollment and passkey sign-in against remote HTTP services, each as a two-step
 * start and complete exchange. Every public suspend function switches to Dispatchers.IO, picks a
 * production or stage base URL from the shared IMS environment, sends an OkHttp POST with a JSON
 * body, blocks on the call and turns the response into a result or an IOException. Each start call
 * returns options JSON plus an identity verification token taken from a response header, and the
 * caller must pass that token into the matching complete call. Enrollment calls send a bearer
 * access token, while sign-in calls send only the client id and credential data.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.ume.UMECommonUtils
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no per-user state; only the HTTP client is shared, and the environment is read again on
 * every call, so a change of environment applies to the next request.
 */
internal object PasskeyApiService {

    private const val TAG = "PasskeyApiService"

    /**
     * One client serves all four calls, built on first use with OkHttp defaults.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    private val JSON_MEDIA_TYPE = "application/json".toMediaType()

    suspend fun startEnrollment(accessToken: String): PasskeyEnrollStartResponse =
        withContext(Dispatchers.IO) {
            val credentialServiceUrl = credentialServiceUrl()
            // addBridgeEcid runs inside apply so the optional query parameter is added before
            // build.
            val url = "$credentialServiceUrl/v1/passkey/enroll/start".toHttpUrl()
                .newBuilder()
                .apply { addBridgeEcid(this) }
                .build()

            val request = Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer $accessToken")
                .post("{}".toRequestBody(JSON_MEDIA_TYPE))
                .build()

            // execute blocks this IO thread, and use closes the response even when a branch below
            // throws.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    val msg = "startEnrollment failed: HTTP ${response.code}"
                    AdobeLogger.log(Level.WARN, TAG, msg, null)
                    throw IOException(msg)
                }
                // This token is what completeEnrollment later sends back in the same header.
                val ivt = response.header("x-identity-verification-token")
                    ?: throw IOException("startEnrollment: missing x-identity-verification-token header")
                val body = response.body?.string()
                    ?: throw IOException("startEnrollment: empty response body")
                // A non-JSON body or a missing options key throws JSONException rather than
                // IOException, so a caller catching only IOException will not see it.
                val optionsJson = JSONObject(body).getString("options")
                PasskeyEnrollStartResponse(optionsJson, ivt)
            }
        }

    suspend fun completeEnrollment(
        accessToken: String,
        ivt: String,
        registrationResponseJson: String
    ): String = withContext(Dispatchers.IO) {
        val credentialServiceUrl = credentialServiceUrl()
        val url = "$credentialServiceUrl/v1/passkey/enroll/complete".toHttpUrl()
            .newBuilder()
            .apply { addBridgeEcid(this) }
            .build()

        // The registration JSON is stored as a string value, so it is sent escaped, for example
        // {"publicKeyRegistration":"{\"id\":\"abc\"}"}, not as a nested object.
        val body = JSONObject()
            .put("publicKeyRegistration", registrationResponseJson)
            .toString()

        val request = Request.Builder()
            .url(url)
            .addHeader("Authorization", "Bearer $accessToken")
            .addHeader("x-identity-verification-token", ivt)
            .post(body.toRequestBody(JSON_MEDIA_TYPE))
            .build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val msg = "completeEnrollment failed: HTTP ${response.code}"
                AdobeLogger.log(Level.WARN, TAG, msg, null)
                throw IOException(msg)
            }
            val responseBody = response.body?.string()
                ?: throw IOException("completeEnrollment: empty response body")
            // optString returns an empty string for a missing key, so an absent and an empty
            // credentialId both end in the IOException.
            val credentialId = JSONObject(responseBody).optString("credentialId")
            if (credentialId.isEmpty()) {
                throw IOException("completeEnrollment: missing credentialId in response")
            }
            credentialId
        }
    }

    /**
     * Initiates passkey sign-in. No auth token required.
     */
    suspend fun startSignIn(clientId: String): PasskeyStartSignInResponse =
        withContext(Dispatchers.IO) {
            val authServicesBaseUrl = authServicesBaseUrl()
            // No Authorization header and no bridge_ecid are added here, unlike the other three
            // calls.
            val url = "$authServicesBaseUrl/signin/v1/passkey".toHttpUrl()
                .newBuilder()
                .addQueryParameter("clientId", clientId)
                .build()

            val request = Request.Builder()
                .url(url)
                .post("{}".toRequestBody(JSON_MEDIA_TYPE))
                .build()

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    val msg = "startSignIn failed: HTTP ${response.code}"
                    AdobeLogger.log(Level.WARN, TAG, msg, null)
                    throw IOException(msg)
                }
                val ivt = response.header("x-identity-verification-token")
                    ?: throw IOException("startSignIn: missing x-identity-verification-token header")
                val body = response.body?.string()
                    ?: throw IOException("startSignIn: empty response body")
                // Unlike startEnrollment, options must be a JSON object; it is serialized again
                // with toString, so spacing and key order can differ from the server text, and a
                // string value yields null and the IOException.
                val optionsJson = JSONObject(body).optJSONObject("options")?.toString()
                    ?: throw IOException("startSignIn: missing 'options' field in response body")
                PasskeyStartSignInResponse(optionsJson, ivt)
            }
        }

    /**
     * Completes passkey sign-in. Returns [PasskeyCompleteSignInResult] — callers should
     * branch on [PasskeyCompleteSignInResult.Success] vs [PasskeyCompleteSignInResult.Failure]
     * rather than catching; HTTP 400 responses become `Failure` and other HTTP / transport
     * errors become a thrown [IOException].
     */
    suspend fun completeSignIn(
        clientId: String,
        scope: String,
        hashedDeviceId: String,
        deviceName: String?,
        publicKeyCredentialJson: String,
        ivt: String
    ): PasskeyCompleteSignInResult = withContext(Dispatchers.IO) {
        val imsBaseUrl = imsBaseUrl()

        val url = "$imsBaseUrl/ims/passkey/v1/native".toHttpUrl()
            .newBuilder()
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("scope", scope)
            .addQueryParameter("hashed_device_id", hashedDeviceId)
            .apply {
                // isNullOrBlank smart-casts deviceName to non-null here; a null or blank name
                // omits the parameter.
                if (!deviceName.isNullOrBlank()) addQueryParameter("device_name", deviceName)
            }
            .apply { addBridgeEcid(this) }
            .build()

        // Here the token from startSignIn travels in the body under "ivt", not in a header, and
        // the credential JSON is sent as an escaped string.
        val body = JSONObject()
            .put("publicKeyCredential", publicKeyCredentialJson)
            .put("ivt", ivt)
            .toString()

        val request = Request.Builder()
            .url(url)
            .post(body.toRequestBody(JSON_MEDIA_TYPE))
            .build()

        client.newCall(request).execute().use { response ->
            val code = response.code
            // orEmpty lets both branches below parse; an empty body on success makes JSONObject
            // throw JSONException.
            val responseBody = response.body?.string().orEmpty()

            when {
                response.isSuccessful -> {
                    val json = JSONObject(responseBody)
                    val token = json.optString("token")
                    if (token.isEmpty()) {
                        throw IOException("completeSignIn: missing 'token' in response body")
                    }
                    // expires_in is read as a string; an unparseable value falls back to 0.
                    val expiresIn = json.optString("expires_in", "0").toLongOrNull() ?: 0L
                    // For example, a numeric expires_in of 3600 is returned by optString as "3600"
                    // and parsed to 3600, while a missing key gives the default "0" and thus 0.
                    PasskeyCompleteSignInResult.Success(token, expiresIn)
                }
                // Only status 400 becomes a Failure; 401, 500 and every other non-success code
                // reach the else branch and throw.
                code == 400 -> {
                    // A 400 body that is not JSON is wrapped into an IOException, whereas the
                    // success branch lets a JSONException escape.
                    val json = try { JSONObject(responseBody) } catch (e: Exception) {
                        throw IOException("completeSignIn HTTP 400 with unparseable body: ${e.message}")
                    }
                    PasskeyCompleteSignInResult.Failure(
                        error = json.optString("error", "unknown"),
                        errorDescription = json.optString("error_description", ""),
                        errorType = PasskeyCompleteSignInResult.ErrorType.fromString(
                            json.optString("error_type")
                        )
                    ).also {
                        AdobeLogger.log(
                            Level.WARN, TAG,
                            "completeSignIn 400: error=${it.error}, type=${it.errorType}", null
                        )
                    }
                }
                else -> {
                    val msg = "completeSignIn failed: HTTP $code"
                    AdobeLogger.log(Level.WARN, TAG, msg, null)
                    throw IOException(msg)
                }
            }
        }
    }

    /**
     * Returns the credential service base URL for the current environment.
     * Reads environment directly from [AdobeAuthIdentityManagementService.getService].
     */
    private fun credentialServiceUrl(): String {
        // Only the ProductionUS environment maps to the production host; every other environment
        // value selects the stage host.
        val env = AdobeAuthIdentityManagementService.getSharedInstance().environment
        return if (env == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS)
            "https://id.adobe.com/credential"
        else
            "https://id-stage.adobe.com/credential"
    }

    /** Returns the auth services base URL for the current environment. */
    private fun authServicesBaseUrl(): String {
        val env = AdobeAuthIdentityManagementService.getSharedInstance().environment
        // Same rule as credentialServiceUrl: anything other than ProductionUS falls back to stage.
        return if (env == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS)
            "https://auth.services.adobe.com"
        else
            "https://auth-stg1.services.adobe.com"
    }

    /** Returns the IMS base URL for the current environment. */
    private fun imsBaseUrl(): String {
        val env = AdobeAuthIdentityManagementService.getSharedInstance().environment
        // Same production versus stage rule, applied to the host used by completeSignIn.
        return if (env == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS)
            "https://ims-na1.adobelogin.com"
        else
            "https://ims-na1-stg1.adobelogin.com"
    }

    /**
     * Appends bridge_ecid to the URL when UME has a non-blank one.
     */
    private fun addBridgeEcid(builder: HttpUrl.Builder) {
        // The value is read afresh on each request, so a later change to it affects the next call.
        val ecid = UMECommonUtils.ecid
        if (!ecid.isNullOrBlank()) {
            builder.addQueryParameter("bridge_ecid", ecid)
        }
    }

}
