/*
 * Runs one deferred task on whatever thread executes it, choosing the task by an integer code
 * fixed at construction. Code 0 logs a component lookup failure, 1 sends an SSO analytics event,
 * and 2 parses a JSON string into the user data store. Every other code posts an app indexing
 * session request and logs whether indexing is enabled. Each branch is self-contained: the only
 * state is the two constructor values, and the last two branches hand any throwable to the crash
 * shield instead of letting it escape run.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx

import android.os.Build
import android.os.Bundle
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * argument carries the task's payload: the value logged for code 0, an app name for 1, a JSON
 * object string for 2, or an app id otherwise.
 */
class DeferredActionRunner(val argument: String?, val taskType: Int) : Runnable {

    override fun run() {
        // Any taskType other than 0, 1 or 2, including negative values, falls to the app indexing
        // branch.
        when (taskType) {
            // Report a component missing from the manifest's component map
            0 -> {
                AdobeDCXUtils.log(
                    "csdk_android_dcx",
                    "AdobeDCXManifest.recursiveComponentsDescendedFrom",
                    "Cannot find component in the _allComponents map",
                    argument
                )
            }
            // Report the cross-app SSO account selection
            1 -> {
                val event = AdobeAnalyticsETSAuthEvent("sso")
                // A null argument reads as "unknown" in the description.
                event.setEventDescription("Cross App SSO single account selected - App: " + (argument ?: "unknown"))
                event.sendEvent()
            }
            // Persist the internal user data
            2 -> {
                val value = argument
                // The whole branch is skipped while the crash shield has flagged UserDataStore; a
                // malformed JSON string throws inside the try and goes to the shield rather than
                // to the caller.
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // The value is the stored JSON map of internal user data; the store writes
                        // it to its preferences in the background.
                        val data = HashMap<String, String>()
                        // A null value stores an empty map; optString turns non-string values into
                        // text, so {"a":1} stores a -> "1".
                        if (value != null) {
                            val json = JSONObject(value)
                            for (key in json.keys()) {
                                data[key] = json.optString(key)
                            }
                        }
                        UserDataStore.setInternalUd(data)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            // Ask whether app indexing is enabled for the given app id
            else -> {
                val appId = argument
                if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                    try {
                        val parameters = Bundle()
                        val context = FacebookSdk.getApplicationContext()
                        val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                        // extinfo is a positional JSON array: device model or "", advertiser id or
                        // "", the literal "0", the emulator flag "1" or "0", then
                        // language_country.
                        val extInfo = JSONArray()
                        extInfo.put(Build.MODEL ?: "")
                        if (identifiers?.androidAdvertiserId != null) {
                            extInfo.put(identifiers.androidAdvertiserId)
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (AppEventUtility.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                        } catch (e: Exception) {
                            // fall back to the default locale below
                        }
                        val currentLocale: Locale = locale ?: Locale.getDefault()
                        // A locale with no country leaves a trailing underscore, so plain "en"
                        // becomes "en_".
                        extInfo.put(currentLocale.language + "_" + currentLocale.country)
                        parameters.putString("extinfo", extInfo.toString())
                        // Locale.US keeps the formatting independent of the device locale; a null
                        // appId formats as "null/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        // executeAndWait runs the POST synchronously, so run blocks its thread
                        // until the response arrives.
                        val response = GraphRequest(null, path, parameters, HttpMethod.POST, null).executeAndWait().getJSONObject()
                        // No response, a missing field or a non-boolean field count as disabled;
                        // the answer is logged, the SDK keeps its own indexing state.
                        val enabled = response != null && response.optBoolean("is_app_indexing_enabled", false)
                        AdobeDCXUtils.log("csdk_android_dcx", "app_indexing_session", "app indexing enabled: $enabled", appId)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
                    }
                }
            }
        }
    }
}
