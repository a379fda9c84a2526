package events

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

/**
 * Kind 1 and any other kind build an app login event with subtype "ume". (Kind 0 was the Facebook
 * SDK's own suggested-events task, which the served SDK runs itself through internal members.)
 */
class EventTask(val firstText: String, val secondText: String, val kind: Int) :
        Runnable {

    override fun run() {

        when (kind) {

            1 -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                setErrorDetails(firstText, secondText)

            }.sendEvent()

            else -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyValue.value, firstText)

                // The second text is attached only when non-empty, so an empty string adds nothing
                // to the event.
                if (secondText.isNotEmpty()) {

                    setEventDescription(secondText)

                }

            }.sendEvent()

        }

    }

}
