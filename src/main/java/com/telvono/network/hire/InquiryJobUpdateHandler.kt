/*
 * Applies values returned to the inquiry job screen, with one handler per updateType, invoked as a
 * Function1 whose untyped value each branch casts to the type it expects. Types 0 to 2 store a
 * chosen country, currency or timeline in the view model and redraw the matching field. Type 3
 * handles a send result and re-enables binding.k0, which the click listener's send action
 * disabled. Any other type takes a Boolean that shows or hides w and o0 together. Branch 1 and the
 * default branch cast to non-null types, so a null value there throws, while 0, 2 and 3 accept
 * null.
 */
package com.telvono.network.hire

import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.hireme.HireTimelineOption
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BehanceAnalyticsEvent
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.behancefoundation.data.discover.filters.Country

class InquiryJobUpdateHandler(
    private val fragment: InquiryJobFragment,
    private val updateType: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (updateType) {
            0 -> { // TYPE_LOCATION
                val country = value as Country?
                fragment.viewModel.selectedCountry = country
                // Clearing the country also nulls hireMe.location, which keeps the takeIf check in
                // the location click consistent with the selection.
                fragment.viewModel.hireMe.location = country?.shortName

                // The content description is rebuilt even for null, with an empty string passed as
                // the format argument.
                fragment.binding.X.contentDescription = fragment.getString(R.string.acc_label_select_location_for_project, country?.longName ?: "")

                // A null clears Y's text and skips updateSummary; a country writes its longName
                // and then refreshes the summary.
                if (country == null) {
                    fragment.binding.Y.text?.clear()
                } else {
                    fragment.binding.Y.setText(country.longName)
                    fragment.updateSummary()
                }
            }

            1 -> { // TYPE_CURRENCY
                val currencyOption = value as CurrencyOption
                fragment.viewModel.inquiryState.currencyOption = currencyOption
                // Unlike location, currency and timeline redraw through showCurrency and
                // showTimeline instead of updateSummary.
                fragment.showCurrency(currencyOption)
            }

            2 -> { // TYPE_TIMELINE
                val timelineOption = value as HireTimelineOption?
                fragment.viewModel.inquiryState.timelineOption = timelineOption
                fragment.showTimeline(timelineOption)
            }
            3 -> { // TYPE_SEND_RESULTS
                val send = value as ResultState<*>?
                fragment.binding.k0.isEnabled = true
                when (send) {
                    is ResultState.Success<*> -> {
                        // SEND_HIRE_ME_SUCCESS is logged only when canSubmit is true, jobType is
                        // set and behanceEngine exists. Its parameters are the channel id, INFO
                        // level, job type and source tab name.
                        if (fragment.viewModel.canSubmit.value == true) {
                            fragment.viewModel.jobType.value?.let { jobType ->
                                AnalyticsManager.behanceEngine?.let { engine ->
                                    val sourceTab = HeartbeatHelper.getCurrentTab().name
                                    val subTab = HeartbeatHelper.getNavStack()
                                    val channelId = BehanceLoggerChannel.ANALYTICS.id
                                    val params = hashMapOf<String, Any?>("behance_channel" to channelId)
                                    params["behance_level"] = BehanceLoggerLevel.INFO
                                    params["job_type"] = jobType.rawValue
                                    params["source_tab"] = sourceTab
                                    // The sub tab is only reported when there is one
                                    if (subTab.isNotEmpty()) {
                                        params["source_sub_tab"] = subTab
                                    }
                                    engine.logEvent(BehanceAnalyticsEvent(channelId!!, "SEND_HIRE_ME_SUCCESS", params), true)
                                }
                            }
                        }
                        // Whether or not anything was logged, a Success with a known recipient
                        // opens an inbox thread through inquiryListener, if one is set. The thread
                        // is built from the recipient's id, displayName and images.getUrl(115).
                        fragment.viewModel.recipient?.let {
                            fragment.inquiryListener?.onInquiryThread(
                                InboxOpeningThread(
                                    null,
                                    arrayListOf(it.id),
                                    it.displayName,
                                    arrayListOf(it.images.getUrl(115)),
                                    false,
                                    false
                                )
                            )
                        }
                    }

                    is ResultState.Error<*> -> {
                        // With a network, the error is logged under the same canSubmit and jobType
                        // conditions and its message is shown, falling back to the generic error
                        // string when the message is null. Without a network, only the no-network
                        // message is shown and nothing is logged.
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            if (fragment.viewModel.canSubmit.value == true) {
                                fragment.viewModel.jobType
                                    .value?.let { jobType ->
                                        AnalyticsManager.logError(
                                            errorType = AnalyticsErrorType.SEND_HIRE_ME_ERROR,
                                            error = send.message,
                                            info = hashMapOf("job_type" to jobType.rawValue),
                                            logLevel = BehanceLoggerLevel.ERROR
                                        )
                                    }
                            }
                            Toast.makeText(
                                fragment.requireContext(),
                                send.message ?: fragment.getString(R.string.network_generic_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.network_no_network_error_title_nl2),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> Unit
                }
            }
            else -> {
                // Every updateType other than 0 to 3 lands here, and value must be a non-null
                // Boolean.
                val shouldEnable = value as Boolean
                if (shouldEnable) {
                    fragment.binding.w.visibility = android.view.View.VISIBLE
                    fragment.binding.o0.visibility = android.view.View.VISIBLE
                } else {
                    fragment.binding.w.visibility = android.view.View.GONE
                    fragment.binding.o0.visibility = android.view.View.GONE
                }
            }
        }
    }
}
