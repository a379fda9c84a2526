package tasks

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

/**
 * Sends the sign-in event of a cross-app single sign-on, off the caller's thread. Kind 10: the
 * sign-in through the other app succeeded; kind 11: it failed with no error code.
 */
class AnalyticsFlushTask(private val kind: Int) : Runnable {

    override fun run() {
        val event = AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value)
        event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "cross_app_sso")
        when (kind) {
            10 -> event.properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyValue.value] = "success"
            11 -> event.setErrorDetails("-1", "Unknown error")
        }
        event.sendEvent()
    }
}
