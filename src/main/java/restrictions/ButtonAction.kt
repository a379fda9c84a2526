package restrictions

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent

class ButtonAction(private val type: Int, private val error: RuntimeException) : Runnable {
    override fun run() {
        if (type == 0) {
            val event = AdobeAnalyticsETSAuthEvent("auth.manageddevice")
            // A null message is concatenated as the text "null".
            event.g("APP_RESTRICTIONS_FAILURE", "Failed to read app restrictions: " + error.message)
            event.b()
        } else {
            val event = AdobeAnalyticsETSAuthEvent("auth.manageddevice")
            event.g("APP_RESTRICTIONS_FAILURE", "Failed to read app restrictions: " + error.message)
            event.b()
        }
    }
}
