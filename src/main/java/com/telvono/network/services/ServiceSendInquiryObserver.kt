/*
 * Observes two streams for the send-inquiry screen, chosen by mode. Mode 0 takes the chosen
 * timeline, stores it in the view model, and fills the message field with its label or clears the
 * field. Any other mode takes the send result. Loading disables the send button. Success
 * re-enables it, may log an analytics event, and notifies the listener. Error re-enables it and
 * shows a toast whose wording depends on whether a network is available.
 */
package com.telvono.network.services

import app.graphql.ParcelAndStringHelpers
import android.widget.Toast
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline
import com.telvono.network.analytics.AnalyticsManager

class ServiceSendInquiryObserver(
    val fragment: ServiceSendInquiryFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (mode) {
            // Timeline selection changed
            0 -> {
                // A null timeline is allowed and means no selection; an argument of any other type
                // throws a ClassCastException.
                val selectedTimeline = arg as FreelanceServiceTimeline?
                fragment.viewModel.selectedTimeline = selectedTimeline
                // Selecting a timeline replaces whatever the user typed in the message field with
                // the timeline's label.
                if (selectedTimeline == null) fragment.binding.messageEditText.text?.clear() else {
                    fragment.binding.messageEditText.setText(
                        fragment.getString(
                            selectedTimeline.labelRes
                        )
                    )
                }
            }
            // Result of sending the inquiry
            else -> {
                val state = arg as ResultState<*>
                if (state is ResultState.Success<*>) {
                    // The analytics event is sent only when both a selected service and an
                    // analytics engine are present; otherwise success still re-enables the button
                    // and notifies the listener.
                    fragment.inquiryState.selectedService.value?.let { service ->
                        val serviceId = service.id.toString()
                        val userId = fragment.inquiryState.serviceOwnerId.toString()
                        AnalyticsManager.behanceEngine?.let { engine ->
                            val channelId = BehanceLoggerChannel.ANALYTICS.id
                            val params = HashMap<String, Any?>()
                            params["behance_level"] = BehanceLoggerLevel.INFO
                            params["behance_channel"] = channelId
                            params["service_owner_id"] = userId
                            params["service_id"] = serviceId
                            ParcelAndStringHelpers.trackAnalyticsEvent(channelId!!, "INQUIRY_SENT", params, engine, true)
                        }
                    }
                    fragment.binding.sendButton.isEnabled = true
                    // The listener receives the inquiry held in the shared inquiry state, not the
                    // value carried by the Success result.
                    fragment.listener?.onInquirySent(fragment.inquiryState.sentInquiry)
                } else if (state is ResultState.Error) {
                    fragment.binding.sendButton.isEnabled = true
                    // With a network, the failure is logged to analytics and the server message is
                    // shown, falling back to a generic string when the message is null. Without a
                    // network, only the no-network message is shown and nothing is logged.
                    if (NetworkUtils.isNetworkAvailable(
                            fragment.requireContext()
                        )
                    ) {
                        AnalyticsManager.logError(
                            AnalyticsErrorType.SERVICE_INQUIRY_SEND_ERROR,
                            state.message ?: "",
                            emptyMap(),
                            BehanceLoggerLevel.ERROR
                        )
                        Toast.makeText(
                            fragment.requireContext(),
                            state.message ?: fragment.getString(2132085334),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            fragment.requireContext(), fragment.getString(2132084918),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (state is ResultState.Loading) fragment.binding.sendButton.isEnabled = false
            }
        }
    }
}
