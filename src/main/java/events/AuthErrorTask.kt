package events

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

/**
 * Sends a failed sign-in event with the error's code and description, off the caller's thread.
 * Kind 21: a cross-app single sign-on failed.
 */
class AuthErrorTask(private val error: AdobeAuthException, private val kind: Int) : Runnable {

    override fun run() {
        val event = AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value)
        if (kind == 21) {
            event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "cross_app_sso")
        }
        event.trackError(error.errorCode, error.description)
        event.sendEvent()
    }
}
