/*
 * Reports a failure to read app restrictions as an analytics auth event, putting the exception
 * message into the error details and sending the event.
 */
package restrictions

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

class ButtonAction(private val type: Int, private val error: RuntimeException) : Runnable {
    override fun run() {
        if (type == 0) {
            val event = AdobeAnalyticsETSAuthEvent("auth.manageddevice")
            // If the exception has no message, the string concatenation yields the text null.
            event.setErrorDetails("APP_RESTRICTIONS_FAILURE", "Failed to read app restrictions: " + error.message)
            event.sendEvent()
        } else {
            val event = AdobeAnalyticsETSAuthEvent("auth.manageddevice")
            event.setErrorDetails("APP_RESTRICTIONS_FAILURE", "Failed to read app restrictions: " + error.message)
            event.sendEvent()
        }
    }
}
