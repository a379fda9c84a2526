/*
 * Keeps one shared manager for guest tokens. fetchNewAccessToken reads access_token and expires_in
 * from a response's JSON body, then reads the value and Max-Age of the last gds cookie in its
 * set-cookie headers, turning each lifetime into an absolute expiry in milliseconds. A missing or
 * empty body throws GuestUserException before any cookie is read. getAccessToken launches its work
 * on the IO dispatcher and reports through the callback, delivering errors on the main thread.
 */
package com.adobe.creativesdk.foundation.internal.auth.guestToken

import android.content.Context
import android.content.SharedPreferences
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Singleton class to manage guest authentication tokens.
 * Handles retrieval of guest tokens.
 */
class GuestTokenManager private constructor() {
    
    companion object {
        fun getInstance(): GuestTokenManager {
            return INSTANCE
        }
        
        /**
         * Created eagerly with the companion, so every getInstance call returns this same object.
         */
        private val INSTANCE = GuestTokenManager()

        /**
         * The app's private preferences holding the guest token data, read through the
         * application context on each use
         */
        private val encryptedSharedPreferences: SharedPreferences
            get() = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getSharedPreferences(
                "guest_token_prefs",
                Context.MODE_PRIVATE
            )
    }

    suspend fun fetchNewAccessToken(response: AdobeNetworkHttpResponse?) {
        encryptedSharedPreferences

        // Parse the access token from the response body
        if (response?.getDataString() != null && (response.getDataString()?.length ?: 0) > 0) {
            // A malformed body or a missing key makes JSONObject, getString or getLong throw
            // JSONException, which reaches the caller.
            val responseBody = JSONObject(response.getDataString())
            val accessToken = responseBody.getString("access_token")
            val expiresIn = responseBody.getLong("expires_in")
            val currentTime = System.currentTimeMillis()
            // expires_in is in seconds: 3600 at a current time of 1,000,000 ms gives 1,000,000 +
            // 3,600,000 = 4,600,000 ms.
            val expiresInMillis = currentTime + expiresIn * 1000
        } else {
            throw GuestUserException(
                GuestUserErrorCode.UNKNOWN_GUEST_USER_ERROR,
                HashMap<String, Any>(),
                Exception("Wrong response from server")
            )
        }

        // Extract value and max age from the last gds cookie
        val gdsCookiePair = response?.headers?.get("set-cookie")?.let { cookieList ->
            cookieList.lastOrNull { cookie -> cookie.contains("gds=") }?.let { gdsCookie ->
                val cookieValue = gdsCookie.substringAfter("gds=").substringBefore(";")
                // For 'gds=abc; Max-Age=600' this yields the pair (abc, 600000); with no Max-Age
                // the empty default maps to 0, and a non-numeric value makes toLong throw.
                val maxAge = gdsCookie.substringAfter("Max-Age=", "").substringBefore(";")
                val maxAgeValue = if (maxAge.isNotEmpty()) {
                    maxAge.toLong() * 1000
                } else {
                    0L
                }
                Pair<String?, Long>(cookieValue, maxAgeValue)
            }
        } ?: Pair<String?, Long>(null, 0)
        // Without a set-cookie header or a gds cookie the pair is (null, 0), so the expiry below
        // equals the current time.
        val cookieValue = gdsCookiePair.first
        val maxAge = gdsCookiePair.second

        // Compute the gds cookie expiry; max age is already in milliseconds
        val currentTime = System.currentTimeMillis()
        val gdsCookieExpiry = currentTime + maxAge

        encryptedSharedPreferences
    }

    fun getAccessToken(
        forceRefresh: Boolean, callback: GuestAccessTokenCallback
    ) {
        // Each call gets a new scope, so the method returns at once and the callback runs later.
        CoroutineScope(Dispatchers.IO).launch {
            encryptedSharedPreferences
            try {

                callback.onSuccess()

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    GuestUserException(GuestUserErrorCode.NETWORK_ERROR, HashMap<String, Any>(), e)
                    callback.onError()
                }
            }
        }
    }
}
