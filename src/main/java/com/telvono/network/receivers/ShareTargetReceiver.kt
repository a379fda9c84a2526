package com.telvono.network.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs

/**
 * A BroadcastReceiver invoked from the share sheet.
 * Allows us to track the specific app that the user chose.
 */
class ShareTargetReceiver : BroadcastReceiver() {
    /**
     * Both the chosen app and the event name must be present, or nothing is logged.
     */
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Grab the app the user actually clicked
        val chosenComponent: ComponentName? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the component is read through FragmentArgs; older releases
                // use the deprecated getParcelableExtra.
                FragmentArgs.getChosenComponent(intent) as ComponentName?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            }

        val eventName = intent.getStringExtra("EXTRA_ANALYTICS_EVENT")

        if (chosenComponent != null && eventName != null) {
            try {
                // valueOf throws for a name that is not an AnalyticsEventType constant; the catch
                // below handles that.
                val eventType = AnalyticsEventType.valueOf(eventName)
                val params = mutableMapOf<String, String>()

                // Get the package name of the chosen app
                params["socialProvider"] = chosenComponent.packageName

                // Extract the rest of the analytics params
                val bundle = intent.getBundleExtra("EXTRA_ANALYTICS_PARAMS")
                // Only String values are copied. A bundle key named "socialProvider" overwrites
                // the package name set above.
                bundle
                    ?.keySet()
                    ?.forEach { key ->
                        val value = bundle.getString(key)
                        if (value != null) {
                            params[key] = value
                        }
                    }

                // Log the event with its params
                AnalyticsManager.logEventWithParams(eventType, params)
            } catch (e: Exception) {
                // Failures are only logged, so a bad extra never crashes the receiver.
                android.util.Log.e("ShareTargetReceiver", "Failed to log analytics event", e)
            }
        }
    }

    companion object
}
