package com.telvono.network

import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object UserConsentManager {
    @JvmField
    var usageConsentGranted: Boolean = false

    /**
     * Returns true when the usage-data consent still has to be asked for. If no choice is stored for the
     * current user and the send-usage-data preference is not set, consent is recorded for that user.
     */
    @JvmStatic
    fun isUsageConsentMissing(): Boolean {
        var adobeAuthIdentityManagementService: AdobeAuthIdentityManagementService? = null
        try
        {
            AdobeUXAuthManager.getSharedAuthManager()
            adobeAuthIdentityManagementService = AdobeAuthIdentityManagementService.getSharedInstance()
            val v = adobeAuthIdentityManagementService.adobeID
            val adobeAuthKeychain: AdobeAuthKeychain = adobeAuthIdentityManagementService.keychain
            try {
                // The key falls back from the Adobe ID to the device ID and then to the literal "null", so it is
                // never null.
                val currentUserProfileId: String = v ?: adobeAuthIdentityManagementService.deviceID ?: "null"
                val currentUserProfileIdAsKey: String = currentUserProfileId
                // Any stored entry for this key, true or false, counts as answered.
                if (adobeAuthIdentityManagementService.dataUsageConsent.containsKey(currentUserProfileIdAsKey)) {
                    return false
                }
                if (adobeAuthKeychain.getBoolean(AdobeAuthKeychain.SEND_USAGE_DATA)) {
                    return true
                }
                // The key is computed again through the same fallback chain before writing.
                val currentUserProfileId2: String =
                    adobeAuthIdentityManagementService.adobeID ?: adobeAuthIdentityManagementService.deviceID ?: "null"
                val currentUserProfileIdAsKey2: String = currentUserProfileId2
                val map: MutableMap<String, Boolean> = adobeAuthIdentityManagementService.dataUsageConsent
                map.put(currentUserProfileIdAsKey2, true)
                // The whole map is written back as JSON, so entries stored for other keys are
                // kept.
                adobeAuthKeychain.saveValue(Gson().toJson(map), "DataUsageConsent")
                AdobeAnalyticsETSSession.getSharedInstance()
                AdobeAnalyticsETSSession.setTrackingEnabled(false)
                return false
            } catch (e: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return true
            }
        } catch (e2: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(e2)
            return true
        }
    }
}
