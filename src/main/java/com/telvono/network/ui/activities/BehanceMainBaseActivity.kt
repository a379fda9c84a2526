/*
 * On a fresh launch, this logs an app-launch event to each analytics engine that is set up. For a
 * signed-in user it may also show one prompt, picked in order of priority. It then registers a
 * sign-in status listener with the shared user manager. On logout the listener clears push,
 * heartbeat, consent and avatar state, and on a sign-in failure it relaunches the Adobe login once
 * per start. onStart resets that guard, and onDestroy unregisters the listener and dismisses any
 * dialog.
 */
package com.telvono.network.ui.activities

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppIntPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.UserConsentManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BehanceAnalyticsEvent
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.gcm.BehanceFCMClient
import com.telvono.network.main.AppOpenDialogClickListener
import com.telvono.network.main.ReportDialogClickListener
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.utils.ProfileTabIconUtility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Open so screens can extend it, but onDestroy is final so subclasses cannot skip the listener and
 * dialog cleanup.
 */
open class BehanceMainBaseActivity : BehanceAbstractActivity() {

    /**
     * Kept so onDestroy removes the exact instance added in onCreate; it is null again after
     * removal.
     */
    private var signinStatusListener : BehanceUserManager.UserSigninStatusChangeListener? = null
    /**
     * Limits onSigninFail to one login relaunch between onStart calls.
     */
    private var dialogShown = false
    /**
     * Holds the shown prompt so onDestroy can dismiss it and not leak its window.
     */
    private var dialog : AlertDialog? = null

    /**
     * The lazy delegate caches the instance, so onCreate and onDestroy work on the same listener
     * list.
     */
    private val userManagerLazy by lazy { BehanceUserManager.instance }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when there is saved state, so a recreation does not log another launch or show
        // another prompt.
        if (savedInstanceState == null) {
            // Log app launch events
            AnalyticsManager.firebaseEngine?.let { engine ->
                val params = Bundle()
                params.putBoolean("is_logged_in", BehanceUserManager.instance.isUserLoggedIn())
                engine.logEvent("APP_LAUNCH", params)
            }
            // Each engine is nullable and skipped when absent, so the launch reaches only the
            // engines that are configured.
            AnalyticsManager.behanceEngine?.let { engine ->
                val channelId = BehanceLoggerChannel.ANALYTICS.id
                val params = HashMap<String, Any>()
                params["behance_level"] = BehanceLoggerLevel.INFO
                params["behance_channel"] = channelId
                // Records every gatekeeper flag as name to enabled, with one map entry for each
                // enum constant.
                params["GATEKEEPER_FLAGS"] = BehanceGatekeeperFlags.entries.associate { flag ->
                    flag.name to BehanceGatekeeperUtil.isFeatureEnabled(applicationContext, flag)
                }
                engine.track(BehanceAnalyticsEvent(channelId!!, "APP_LAUNCH", params), true)
            }
            AnalyticsManager.adobeEngine?.let { engine ->
                val params = HashMap<String, String>()
                params["is_logged_in"] = BehanceUserManager.instance.isUserLoggedIn().toString()
                engine.trackEvent("APP_LAUNCH", params)
            }

            // Show app open dialog
            var appOpenDialog : AlertDialog? = null
            // At most one dialog is built per launch. The update prompt comes first, then the
            // watch-app prompt, then the review prompt.
            if (BehanceUserManager.instance.isUserLoggedIn()) {
                val preferencesManager = BehanceAppPreferencesManager.getInstance(this)
                val preferences = preferencesManager.sharedPreferences
                val appOpenCountKey = BehanceAppIntPreferenceType.APP_OPEN_COUNT.name
                // A missing timestamp reads as 0, so a user who has never been prompted passes the
                // cooldown at once.
                if (FirebaseRemoteConfig.getInstance().getLong("latest_prod_version_code") > 326061810L
                        && TimestampUtil.getCurrentTimestamp() > preferences.getLong(
                                BehanceAppLongPreferenceType.LAST_PROMPTED_TO_UPDATE_TIMESTAMP.name, 0L) + 604800) {
                    // A newer version is available and the last update prompt is over a week old
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(2132084111)
                    builder.setTitle(2132084109)
                    builder.setPositiveButton(2132084110, AppOpenDialogClickListener(2, this, preferencesManager))
                    builder.setNegativeButton(2132084108, ReportDialogClickListener(preferencesManager, 2))
                    appOpenDialog = builder.create()
                } else if (!preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.TRY_WATCH_FACES_DISMISSED, false)
                        && (try {
                            // A failed lookup, such as a package that is not installed, turns the
                            // check false; versionCode >= 0 turns a successful lookup into true.
                            packageManager.getPackageInfo("com.google.android.wearable.app",
                                    PackageManager.GET_ACTIVITIES).versionCode >= 0
                        } catch (e : Exception) {
                            false
                        })
                        && !(try {
                            packageManager.getPackageInfo("com.telvono.behancewatch",
                                    PackageManager.GET_ACTIVITIES).versionCode >= 0
                        } catch (e : Exception) {
                            false
                        })) {
                    // Wear OS companion is installed but the Behance watch app is not
                    if (preferences.getInt(appOpenCountKey, 0) > 2) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(2132085902)
                        builder.setTitle(2132085900)
                        builder.setPositiveButton(2132085901, AppOpenDialogClickListener(0, this, preferencesManager))
                        builder.setNegativeButton(2132085899, ReportDialogClickListener(preferencesManager, 0))
                        appOpenDialog = builder.create()
                    } else {
                        // commit writes synchronously, so the new count is stored before the
                        // method continues.
                        preferences.edit().putInt(appOpenCountKey, preferences.getInt(appOpenCountKey, 0) + 1).commit()
                    }
                } else if (FirebaseRemoteConfig.getInstance().getBoolean("ratings_beggar_enabled")
                        && !preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.APP_REVIEWED, false)
                        && TimestampUtil.getCurrentTimestamp() > preferences.getLong(
                                BehanceAppLongPreferenceType.APP_REVIEW_LAST_PROMPTED.name, 0L) + 15552000) {
                    // Ask for a review at most once every 180 days
                    if (preferences.getInt(appOpenCountKey, 0) > 4) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(2132084104)
                        builder.setTitle(2132084101)
                        builder.setPositiveButton(2132084103, AppOpenDialogClickListener(preferencesManager, this))
                        builder.setNegativeButton(2132084102, ReportDialogClickListener(preferencesManager, 1))
                        appOpenDialog = builder.create()
                    } else {
                        preferences.edit().putInt(appOpenCountKey, preferences.getInt(appOpenCountKey, 0) + 1).commit()
                    }
                }
            }
            // Stored whether or not a prompt was built, so the field is null when there is nothing
            // to dismiss.
            dialog = appOpenDialog
            appOpenDialog?.show()
        }
        // Get Behance user manager instance
        val userManager = userManagerLazy

        // Listener to check for sign in and out
        val signinStatusListener = object : BehanceUserManager.UserSigninStatusChangeListener {
            override fun onLogoutSuccess() {
                BehanceFCMClient.getInstance(applicationContext).deleteFirebaseToken()
                BehanceActivityLauncher.changeActivityReload(this@BehanceMainBaseActivity)
                AnalyticsManager.logLogout()
                // Stop the heartbeat if it is still running
                val heartbeatRunning = HeartbeatHelper.isRunning
                // The check is != false, so a null value also counts as running and the job is
                // cancelled.
                if (heartbeatRunning.value != false) {
                    // postValue may be called from any thread, and observers get false later on
                    // the main thread.
                    heartbeatRunning.postValue(false)
                    HeartbeatHelper.heartbeatJob?.cancel()
                }
                UserConsentManager.usageConsentGranted = false
                ProfileTabIconUtility.clearAvatarCache(applicationContext)
            }

            override fun onSigninFail(errorCode : AdobeAuthErrorCode) {
                // Repeated failures before the next onStart relaunch the login only once.
                if (dialogShown) return
                dialogShown = true
                val launcher = AdobeAuthSessionLauncher.Builder()
                    .withActivity(this@BehanceMainBaseActivity)
                    .withErrorCode(errorCode)
                    .build()
                // Passes the error code to the shared Adobe auth manager, which starts login from
                // this activity.
                AdobeUXAuthManager.getSharedAuthManager().authManager.login(launcher)
            }
        }
        this.signinStatusListener = signinStatusListener
        userManager.userSigninStatusChangeListeners.add(signinStatusListener)
    }

    final override fun onDestroy() {
        // Removing the listener stops callbacks into a destroyed activity.
        signinStatusListener?.let {
            userManagerLazy.userSigninStatusChangeListeners.remove(it)
            signinStatusListener = null
        }
        // Runs before super.onDestroy so the dialog's window does not outlive the activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Re-arms onSigninFail each time the activity starts.
        dialogShown = false
    }
}
