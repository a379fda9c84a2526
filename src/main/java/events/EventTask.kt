package events

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.facebook.appevents.suggestedevents.ViewOnClickListener

/**
 * Kind 0 goes to ViewOnClickListener; any other kind, including negatives, builds an app login
 * event with subtype "ume".
 */
class EventTask(val firstText: String, val secondText: String, val kind: Int) :
        Runnable {

    override fun run() {

        when (kind) {

            0 -> ViewOnClickListener.c(firstText, secondText, FloatArray(0))

            1 -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                a(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                g(firstText, secondText)

            }.b()

            else -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                a(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                a.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyValue.value, firstText)

                // The second text is attached only when non-empty, so an empty string adds nothing
                // to the event.
                if (secondText.isNotEmpty()) {

                    h(secondText)

                }

            }.b()

        }

    }

}
