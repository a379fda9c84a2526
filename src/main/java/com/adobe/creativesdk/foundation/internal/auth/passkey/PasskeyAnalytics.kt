package com.adobe.creativesdk.foundation.internal.auth.passkey

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

/**
 * Sends passkey diagnostics as ETS auth events.
 * Events use the AdobeEventTypeAppLogin type with AdobeEventPropertySubType = "Native passkey".
 */
object PasskeyAnalytics {

    private const val PASSKEY_SUB_TYPE = "Native passkey"

    /**
     * Lets Java callers write PasskeyAnalytics.trackPasskeyEvent without going through INSTANCE.
     */
    @JvmStatic
    fun trackPasskeyEvent(description: String) {
        // Any Exception from building or sending the event stops here, so tracking can never fail
        // the caller's passkey flow.
        try {
            val analyticsEvent = AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value)
            analyticsEvent.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, PASSKEY_SUB_TYPE)
            analyticsEvent.addEventParam(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.value, description)
            analyticsEvent.sendEvent()
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }
}
