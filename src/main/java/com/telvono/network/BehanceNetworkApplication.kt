package com.telvono.network

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.behance.ApplicationCallbackForwarder
import app.callbacks.CallbackDispatcher
import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvono.behance.R
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.common.utils.BehanceNetworkApplicationLifecycleObserver
import com.telvono.network.esdk.ESDKManager
import com.telvono.sdk.BehanceSDK
import io.branch.referral.Branch

/**
 * The app's process: sets up what the screens read before the first one starts.
 */
open class BehanceNetworkApplication : Application() {

    /** The developer setting that makes sign-in tokens expire fast; read from the preferences, so a fresh instance answers too. */
    val tokenExpiryPref: Boolean
        get() = BehanceFoundation.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(TOKEN_EXPIRY_PREF_KEY, false)

    override fun onCreate() {
        super.onCreate()
        tablet = resources.getBoolean(R.bool.is_tablet)

        // The sign-in SDK reads its context and client id before any screen starts.
        AdobeCommonApplicationContextHolder.getSharedInstance().setApplicationContext(this)
        AdobeCSDKFoundation.applicationContext = applicationContext
        AdobeCSDKFoundation.clientId = CLIENT_ID
        BehanceFoundation.context = applicationContext
        BehanceFoundation.sessionToken = CLIENT_ID
        BehanceFoundation.version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        restoreEnvironment()
        ApolloGraphQlClient.initialize()
        com.telvono.common.user.BehanceUserManager.getInstance().initialize(this)
        BehanceSDK.initialize(this)
        AnalyticsManager.registerEngines(this)
        MobileCore.setApplication(this)
        MobileCore.registerExtensions(listOf(Identity.EXTENSION, Analytics.EXTENSION), ApplicationCallbackForwarder())
        ESDKManager.initializeESDK(this)
        // Links that open the app are resolved through Branch's session (BehanceLinkHandlerActivity); Braze follows the screens.
        Branch.getAutoInstance(this)
        // The engines start disabled; from the start they follow the saved usage-data choice, on when never set.
        val sendUsageInfo = BehanceAppPreferencesManager.getInstance(this).getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, true)
        AnalyticsManager.engines.forEach { if (sendUsageInfo) it.enableTracking() else it.disableTracking() }
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(CallbackDispatcher(remoteConfig, 0))

        createNotificationChannel()
        ProcessLifecycleOwner.get().lifecycle.addObserver(BehanceNetworkApplicationLifecycleObserver(this))
    }

    /** The developer settings save the chosen environment and end the process: the choice applies from the next start, here. */
    private fun restoreEnvironment() {
        val preferences = BehanceAppPreferencesManager.getInstance(this)
        preferences.getString(BehanceAppStringPreferenceType.EPHEMERAL_URL, null)?.let {
            BehanceFoundationAppConstants.Environment.EPHEMERAL.url = it
        }
        preferences.getString(BehanceAppStringPreferenceType.CURRENT_ENVIRONMENT, null)?.let {
            BehanceFoundationAppConstants.environment = BehanceFoundationAppConstants.Environment.valueOf(it)
        }
    }

    /** The channel that push, live reminders and the weekly local notification post to. */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.fcm_fallback_notification_channel_label),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    companion object {
        private const val TAG = "BehanceNetworkApplication"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val PREFERENCES = "BEHANCE_APP_PREFERENCES"
        const val TOKEN_EXPIRY_PREF_KEY = "TOKEN_EXPIRY_PREF_KEY"
        const val NOTIFICATION_CHANNEL_ID = "com.telvono.network.gcm"

        private var tablet = false

        /** Tablets may rotate freely; phones stay in portrait. */
        @JvmStatic
        fun isTablet(): Boolean = tablet

        /** The experience platform SDK has started. */
        @JvmStatic
        fun onAepSdkReady(obj: Any?) {
            Log.d(TAG, "experience platform ready: $obj")
        }

        /** The remote config fetch is done: the activated values are read where they are used, and nothing here may throw. */
        @JvmStatic
        fun safeWrapperProcessingLockedFacetsListener(remoteConfig: FirebaseRemoteConfig, task: Task<Any?>) {
            try {
                if (task.isSuccessful) {
                    Log.d(TAG, "remote config activated: ${task.result}")
                } else {
                    Log.w(TAG, "remote config fetch failed", task.exception)
                }
            } catch (e: Exception) {
                Log.e(TAG, "remote config processing failed", e)
            }
        }

        /** An error seen outside the app's screens, sent to the analytics engines. */
        @JvmStatic
        fun logAnalyticsError(type: AnalyticsErrorType, message: String) {
            AnalyticsManager.logError(type, message, emptyMap(), BehanceLoggerLevel.ERROR)
        }
    }
}
