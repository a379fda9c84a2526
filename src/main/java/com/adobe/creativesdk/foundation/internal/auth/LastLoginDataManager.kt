package com.adobe.creativesdk.foundation.internal.auth

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.creativesdk.foundation.internal.utils.EmailObfuscator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LastLoginDataManager {

    private const val KEY_PREFS_NAME = "last_login_prefs"
    private const val KEY_OBFUSCATED_EMAIL = "key_obfuscated_email"
    private const val KEY_PROVIDER = "key_provider"

    /**
     * Looked up again on each call from the shared application context rather than cached.
     */
    private fun getPreferences(): SharedPreferences {
        return AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getSharedPreferences(
            KEY_PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            val prefs = getPreferences()
            // The KTX edit block commits asynchronously by default, the same as the explicit apply
            // in save.
            prefs.edit {
                remove(KEY_OBFUSCATED_EMAIL)
                remove(KEY_PROVIDER)
            }
        }
    }

    suspend fun save(email: String, provider: String) {
        withContext(Dispatchers.IO) {
            val prefs = getPreferences()
            // Only the transformed value is written; the raw email is never put into preferences.
            val obfuscated = EmailObfuscator.obfuscate(email)
            with(prefs.edit()) {
                putString(KEY_OBFUSCATED_EMAIL, obfuscated)
                putString(KEY_PROVIDER, provider)
                apply()
            }
        }
    }

    suspend fun fetch(): UserData {
        return withContext(Dispatchers.IO) {
            val prefs = getPreferences()
            // Both values are null if nothing was saved or clear has run, so the returned UserData
            // may hold nulls.
            val obfuscated = prefs.getString(KEY_OBFUSCATED_EMAIL, null)
            val provider = prefs.getString(KEY_PROVIDER, null)

            val userdata: UserData = UserData(obfuscated, provider)
            userdata
        }
    }

    suspend fun fetch(callback: UserDataCallback) {
        withContext(Dispatchers.IO) {
            val prefs = getPreferences()
            val obfuscated = prefs.getString(KEY_OBFUSCATED_EMAIL, null)
            val provider = prefs.getString(KEY_PROVIDER, null)

            val userdata: UserData = UserData(obfuscated, provider)

            // Switches to Main so onComplete runs on the UI thread; fetch suspends until the
            // callback returns.
            withContext(Dispatchers.Main) {
                callback.onComplete(userdata)
            }
        }
    }
}
