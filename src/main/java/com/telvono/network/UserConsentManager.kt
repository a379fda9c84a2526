/*
 * Decides whether the signed-in user still owes a usage-data consent choice and, if so, either
 * records it or asks for it. Consent is stored per user in the identity service's dataUsageConsent
 * map and written back to the keychain as JSON under "DataUsageConsent". handleUserConsent first
 * asks isUsageConsentMissing. When the notice must be shown, it installs a session launcher and an
 * observer on the shared auth manager. The observer sets usageConsentGranted, so a later call
 * records consent without showing the notice again.
 */
package com.telvono.network

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeDataUsageNoticeActivity
import com.adobe.creativesdk.foundation.internal.auth.AdobeDataUsageNoticeViewListDialogFragment
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object UserConsentManager {
    /**
     * Process-wide and held only in memory, so it starts false again after every process restart.
     * It is written by the notice observer and read by handleUserConsent.
     */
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
            val adobeId = adobeAuthIdentityManagementService.adobeID
            val adobeAuthKeychain: AdobeAuthKeychain = adobeAuthIdentityManagementService.keychain
            try {
                // The key falls back from the Adobe ID to the device ID and then to the literal "null", so it is
                // never null.
                val currentUserProfileId: String = adobeId ?: adobeAuthIdentityManagementService.deviceID ?: "null"
                // Any stored entry for this key, true or false, counts as an answered choice.
                if (adobeAuthIdentityManagementService.dataUsageConsent.containsKey(currentUserProfileId)) {
                    return false
                }
                // When the keychain says usage data may be sent, consent is treated as missing, so
                // handleUserConsent goes on to ask.
                if (adobeAuthKeychain.getBoolean(AdobeAuthKeychain.SEND_USAGE_DATA)) {
                    return true
                }
                val currentUserProfileId2: String =
                    adobeAuthIdentityManagementService.adobeID ?: adobeAuthIdentityManagementService.deviceID ?: "null"
                val map: MutableMap<String, Boolean> = adobeAuthIdentityManagementService.dataUsageConsent
                map.put(currentUserProfileId2, true)
                adobeAuthKeychain.saveValue(Gson().toJson(map), "DataUsageConsent")
                // Besides storing the consent entry, this branch turns analytics tracking off.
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

    /**
     * For a signed-in user whose consent is missing: records it silently when the notice was already
     * accepted this session, else shows the data usage notice from [activity] (request code 100).
     */
    @JvmStatic
    fun handleUserConsent(activity: Activity) {
        if (!BehanceUserManager.getInstance().isLoggedIn() || !isUsageConsentMissing()) {
            return
        }
        // The notice was already accepted earlier in this process. The choice is saved under the
        // same fallback key that isUsageConsentMissing uses, and the analytics session is told the
        // consent changed, without showing anything.
        if (usageConsentGranted) {
            AdobeAuthManager.sharedAuthManager()
            val identityService = AdobeAuthIdentityManagementService.getSharedInstance()
            val consentKey = identityService.adobeID ?: identityService.deviceID ?: "null"
            val consentMap = identityService.dataUsageConsent
            consentMap[consentKey] = true
            identityService.keychain.saveValue(Gson().toJson(consentMap), "DataUsageConsent")
            AdobeAnalyticsETSSession.getSharedInstance()
            AdobeAnalyticsETSSession.updateConsent()
            return
        }
        // The launcher ties the auth manager to this activity with request code 100. The same code
        // is used below to start the notice, so the activity receives the notice's result under
        // 100.
        val launcher = AdobeAuthSessionLauncher.Builder().withActivity(activity).withRequestCode(100).build()
        val authManager = AdobeUXAuthManager.getSharedAuthManager().authManager
        authManager.authSessionLauncher = launcher
        // Once this activity is destroyed, the callback removes itself and detaches the launcher,
        // so the shared auth manager does not keep one built around a dead activity. The identity
        // check leaves alone any launcher that a later call installed.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed !== activity) return
                destroyed.application.unregisterActivityLifecycleCallbacks(this)
                if (authManager.authSessionLauncher === launcher) {
                    authManager.authSessionLauncher = null
                }
            }
            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(started: Activity) {}
            override fun onActivityResumed(resumed: Activity) {}
            override fun onActivityPaused(paused: Activity) {}
            override fun onActivityStopped(stopped: Activity) {}
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
        })
        // The observer captures the application context rather than the activity, so it can still
        // read preferences after the activity is gone.
        val appContext = activity.applicationContext
        authManager.dataUsageNoticeObserver = object : AdobeDataUsageNoticeViewListDialogFragment.AdobeDataUsageNoticeDialogObserver {
            override fun onDataUsageNoticeAccepted() {
                // The send-usage-info preference defaults to true when never set, and it is passed
                // to analytics as the user's choice.
                val sendUsageInfo = BehanceAppPreferencesManager.getInstance(appContext)
                    .getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, true)
                BehanceFoundation.analytics.onUserConsentReceived(sendUsageInfo)
                usageConsentGranted = true
            }
        }
        val noticeIntent = Intent(launcher.activity, AdobeDataUsageNoticeActivity::class.java)
        noticeIntent.putExtra("HIDE_STATUS_BAR", false)
        launcher.activity.startActivityForResult(noticeIntent, launcher.requestCode)
    }
}
