/*
 * Wraps the engagement SDK singleton for the app. initializeESDK configures and starts the SDK,
 * then registers a callback that sends app events to the link handler activity and pushes a fixed
 * analytics configuration whenever the SDK asks for one. Notification preferences are mirrored
 * into boolean profile attributes whose names are built from a prefix and the preference's
 * category. setAllNotificationAttributes syncs every type at once, and updateNotificationAttribute
 * syncs one. The push helpers hand message checks and token refreshes to the SDK.
 */
package com.telvono.network.esdk

import android.content.Context
import android.content.Intent
import com.adobe.engagementsdk.AdobeEngagement
import com.adobe.engagementsdk.AdobeEngagementBooleanCallback
import com.adobe.engagementsdk.AdobeEngagementCallback
import com.adobe.engagementsdk.AdobeEngagementConfiguration
import com.adobe.engagementsdk.AdobeEngagementConfigurationBuilder
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.notification.BehanceUserNotifications
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity
import com.google.firebase.messaging.RemoteMessage

object ESDKManager {

    private const val APP_IDENTIFIER = "behance"
    private const val APP_CODE = "Behance"

    /**
     * Prefix for profile attribute names: a category "likes" becomes "push_pref_likes".
     */
    private const val PUSH_PREF_ = "push_pref_"
    /**
     * Intent extra key that carries the event payload; it is public so the receiving activity can
     * read it.
     */
    const val ESDK_PUSH_DATA = "ESDK_PUSH_DATA"

    private const val ANALYTICS_REPORTSUITE_IDS_PROD = "YOUR_REPORT_SUITE_IDS"
    private const val ANALYTICS_SERVER = "adobemobiledev.sc.omtrdc.net"
    private const val LIFECYCLE_TIMEOUT = 300
    private const val TIMEZONE = "PST"
    private const val TIMEZONE_OFFSET = -480


    /**
     * The context is captured by the callback for as long as the SDK holds it; if it is null, app
     * events start no activity.
     */
    fun initializeESDK(context: Context?){
        val builder = AdobeEngagementConfigurationBuilder()
            .setAepEnvironment(AdobeEngagementConfiguration.AdobeEngagementAepEnvironment.PROD)
            .setAepExtensions(setOf(Analytics.EXTENSION, Identity.EXTENSION))
            .setAppIdentifierInUserProfile(APP_IDENTIFIER)
            .setAppCode(APP_CODE)
            .setEnableAepRegistration(true)
        AdobeEngagement.getInstance().initialize(builder.toConfiguration(), null)
        // The callback is registered only here, so events are handled only after this method has
        // run.
        setESDKCallbacks(context)
    }

    private fun setESDKCallbacks(context: Context?){
        AdobeEngagement.getInstance().setCallback(object: AdobeEngagementCallback {
            override fun handleAppEvent(data: String, messageId: String, callback: AdobeEngagementBooleanCallback) {
                val intent = Intent(context, BehanceLinkHandlerActivity::class.java)
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(ESDK_PUSH_DATA, data)
                context?.startActivity(intent)
            }

            // Rebuilds the same map on every request and passes it to
            // MobileCore.updateConfiguration, so these analytics keys are reapplied each time.
            override fun handleAepConfigurationUpdate() {
                val configData = HashMap<String, Any?>()
                configData["analytics.rsids"] = ANALYTICS_REPORTSUITE_IDS_PROD
                configData["analytics.server"] = ANALYTICS_SERVER
                configData["analytics.ssl"] = true
                configData["analytics.offlineEnabled"] = true
                configData["analytics.charset"] = "UTF-8"
                configData["analytics.lifecycleTimeout"] = LIFECYCLE_TIMEOUT
                configData["analytics.privacyDefault"] = "optedin"
                configData["analytics.batchLimit"] = 0
                configData["analytics.timezone"] = TIMEZONE
                configData["analytics.timezoneOffset"] = TIMEZONE_OFFSET
                configData["analytics.referrerTimeout"] = 5
                configData["analytics.backdateSessionInfo"] = false
                MobileCore.updateConfiguration(configData)
            }

        })
    }

    /**
     * Preferences that were never stored read as false, so those types are reported as off.
     */
    fun setAllNotificationAttributes(context: Context) {
        val preferencesManager = BehanceAppPreferencesManager.getInstance(context)
        AdobeEngagement.getInstance().profileAttributes.apply {
            BehanceUserNotifications.notificationTypes.forEach {
                setAppBooleanAttribute(getNotificationCategoryType(it), preferencesManager.getBooleanPreference(it, false))
            }
        }
    }

    /**
     * Updates one attribute only; others keep whatever was last sent.
     */
    fun updateNotificationAttribute(prefType: BehanceAppBooleanPreferenceType, isChecked: Boolean) {
        AdobeEngagement.getInstance().profileAttributes.setAppBooleanAttribute(getNotificationCategoryType(prefType), isChecked)
    }

    /**
     * Both sync methods name attributes through this method, so a preference always maps to the
     * same attribute.
     */
    private fun getNotificationCategoryType(prefType: BehanceAppBooleanPreferenceType): String {
        return PUSH_PREF_ + BehanceUserNotifications.getCategoryType(prefType)
    }

    /**
     * Lets the messaging service decide whether a received push belongs to the SDK before handling
     * it itself.
     */
    fun isESDKPushNotification(remoteMessage: RemoteMessage): Boolean {
        return AdobeEngagement.getInstance().pushNotifications.canHandleNotification(remoteMessage)
    }

    /**
     * Passes a refreshed messaging token to the SDK so its push delivery follows the new token.
     */
    fun handleNewToken(token: String) {
        AdobeEngagement.getInstance().pushNotifications.handleNewToken(token)
    }
}
