/*
 * Sends one tap analytics event the first time a field gains focus, with the event type picked
 * from the field index. The shared analyticsSent flag limits it to one event, and this handler
 * never clears the flag.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.hire.analytics.HireAnalytics

class FocusAnalyticsHandler(
    private val context: Context,
    private val analyticsSent: MutableState<Boolean>,
    private val fieldIndex: Int
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Indexes 0 to 2 map to title, description and project message, and any other index, such
        // as 3, maps to the full-time message event.
        val eventType = when (fieldIndex) {
            0 -> AnalyticsEventType.TAP_PROJECT_TITLE
            1 -> AnalyticsEventType.TAP_PROJECT_DESCRIPTION
            2 -> AnalyticsEventType.TAP_PROJECT_MESSAGE
            else -> AnalyticsEventType.TAP_FULLTIME_MESSAGE
        }
        if (focusState.isFocused) {
            if (!analyticsSent.value) {
                analyticsSent.value = true
                HireAnalytics.trackEvent(context, eventType)
            }
        }
    }
}
