/*
 * Stores two texts and a kind, and acts only when run is called, choosing one logging or analytics
 * call by kind; nothing is sent at construction.
 */
package events

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

/**
 * Kind 0 logs a suggested event (firstText) for a button text (secondText); any other kind,
 * including negatives, builds an app login event with subtype "ume".
 */
class EventTask(val firstText: String, val secondText: String, val kind: Int) :
        Runnable {

    /**
     * Runs on whichever thread calls it; nothing here switches threads.
     */
    override fun run() {

        when (kind) {

            // A new logger is created from the SDK's application context on every run.
            0 -> InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(firstText, secondText)

            // Kind 1 differs from the other login branch: both texts go into the error details
            // rather than into the value property and description.
            1 -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                setErrorDetails(firstText, secondText)

            }.sendEvent()

            else -> AdobeAnalyticsETSAuthEvent(AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.value).apply {

                addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value, "ume")

                // firstText is stored under the value property every time, even when it is empty.
                properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyValue.value, firstText)

                // An empty secondText adds no description, but any nonempty text, even whitespace
                // alone, is set.
                if (secondText.isNotEmpty()) {

                    setEventDescription(secondText)

                }

            }.sendEvent()

        }

    }

}
