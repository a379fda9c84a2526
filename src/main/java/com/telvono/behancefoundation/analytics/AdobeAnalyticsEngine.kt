/*
 * Sends analytics events to the Adobe mobile SDK through MobileCore. Construction limits SDK
 * logging to errors, and optIn and optOut set the SDK privacy status. trackEvent sends an action
 * that combines the caller's data with fixed profile and page attributes.
 */
package com.telvono.behancefoundation.analytics

import android.content.Context
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import java.util.Locale

class AdobeAnalyticsEngine(context: Context) : AnalyticsEngine {

    init {
        MobileCore.setLogLevel(LoggingMode.ERROR)
    }

    override fun optIn() {
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
    }

    override fun optOut() {
        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
    }

    /**
     * A null map sends only the default attributes.
     */
    fun trackEvent(eventName: String, map: Map<String, String>?) {
        val commonData = mutableMapOf<String, String>()
        if (map != null) {
            commonData.putAll(map)
        }
        val defaultData = HashMap<String, String>()
        defaultData["adb.user.profile.attributes.clientId"] = "YOUR_CLIENT_ID"
        // The profile id depends on the environment the app was built for
        defaultData["adb.user.profile.profileid"] =
            (if (BehanceFoundationAppConstants.environment == BehanceFoundationAppConstants.Environment.PRODUCTION)
                BehanceFoundationAppConstants.productionProfileId
            else
                BehanceFoundationAppConstants.nonProductionProfileId).toString()
        defaultData["adb.page.pageInfo.productcategory"] = "mobile"
        defaultData["adb.page.pageInfo.namespace"] = "behance"
        defaultData["adb.page.pageInfo.productversion"] = BehanceFoundation.version
        // Locale.toString gives the form language_COUNTRY, for example "en_US".
        defaultData["adb.page.pageInfo.language"] = Locale.getDefault().toString()

        // The defaults are added after the caller's data, so the same key overwrites the caller's
        // value: a caller "adb.page.pageInfo.namespace" of "x" is sent as "behance".
        defaultData.let {
            commonData.putAll(it)
        }
        MobileCore.trackAction(eventName, commonData.toMap())
    }
}
