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

/**
 * taskType picks the job: 0, 1 and 2 have their own branches, and any other value runs the
 * app-indexing request.
 */
class DeferredActionRunner(val argument: String?, val taskType: Int) : Runnable {

    override fun run() {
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
                // A null argument is reported as "unknown" rather than "null".
                event.setEventDescription("Cross App SSO single account selected - App: " + (argument ?: "unknown"))
                event.sendEvent()
            }
            // Persist the internal user data
            2 -> {
                val value = argument
                if (!CrashShieldHandler.b(UserDataStore::class.java)) {
                    try {
                        if (!UserDataStore.d.get()) {
                            UserDataStore.b()
                        }
                        // A null value passed to putString clears the key. apply() writes in the
                        // background, so the write may not be on disk when run() returns.
                        UserDataStore.c.edit()
                            .putString("com.facebook.appevents.UserDataStore.internalUserData", value)
                            .apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(UserDataStore::class.java, e)
                    }
                }
            }
            // Ask whether app indexing is enabled for the given app id
            else -> {
                val appId = argument
                if (!CrashShieldHandler.b(CodelessManager::class.java)) {
                    try {
                        val parameters = Bundle()
                        val context = FacebookSdk.a()
                        val identifiers = AttributionIdentifiers.Companion.a(context)
                        // The slots are positional: model, identifier, "0", "1"/"0", then locale.
                        // Empty strings fill missing values so the positions never shift.
                        val extInfo = JSONArray()
                        extInfo.put(Build.MODEL ?: "")
                        if (identifiers?.a() != null) {
                            extInfo.put(identifiers.a())
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (AppEventUtility.c()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            locale = FacebookSdk.a().resources.configuration.locale
                        } catch (e: Exception) {
                            // fall back to the default locale below
                        }
                        // If reading the resources' locale throws, the process default locale is
                        // used instead.
                        val currentLocale: Locale = locale ?: Locale.getDefault()
                        // For example, English in the United States gives "en_US".
                        extInfo.put(currentLocale.language + "_" + currentLocale.country)
                        parameters.putString("device_session_id", CodelessManager.a())
                        parameters.putString("extinfo", extInfo.toString())
                        // Locale.US keeps the path free of locale-specific formatting. A null
                        // appId is formatted as "null/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val response = GraphRequest(null, path, parameters, HttpMethod.POST, null).c().b
                        // No response, a missing field or a non-boolean field all store false.
                        CodelessManager.g.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!CodelessManager.g.get()) {
                            CodelessManager.e = null
                        } else {
                            CodelessManager.d?.c()
                        }
                        CodelessManager.h = false
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessManager::class.java, e)
                    }
                }
            }
        }
    }
}
