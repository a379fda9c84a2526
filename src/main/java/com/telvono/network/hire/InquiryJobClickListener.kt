/*
 * Handles clicks on the inquiry job screen, with one listener per action chosen by the integer
 * actionId. Actions 0 to 2 navigate to the location, currency or timeline screen, passing the
 * current choice held in the fragment's view model. Actions 4 and 5 set the job type and swap
 * which of u and v is visible, and 3 finishes the host activity. Every other id sends, first
 * disabling binding.k0, which the send-result branch of InquiryJobUpdateHandler turns back on.
 */
package com.telvono.network.hire

import android.view.View
import androidx.navigation.fragment.findNavController
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.analytics.TabType

class InquiryJobClickListener(
    private val fragment: InquiryJobFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> { // ACTION_LOCATION
                // Only pass the selected country on if it still matches the location of the inquiry
                val direction = InquiryJobFragmentDirections.actionInquiryJobFragmentToHireMeLocationFragment(
                    fragment.viewModel.selectedCountry.takeIf {
                        // takeIf yields null when no country is selected, so the location screen
                        // then also receives null.
                        it?.shortName == fragment.viewModel.hireMe.location
                    }
                )
                fragment.findNavController().navigate(direction)
                // updateSummary runs right after navigate, using the values held before anything
                // is chosen on the next screen.
                fragment.updateSummary()
            }

            1 -> { // ACTION_CURRENCY
                // A missing currency falls back to CurrencyOption.defaultCurrency(), while the
                // timeline below is passed as stored, even when it is null.
                val direction = InquiryJobFragmentDirections.actionInquiryJobFragmentToHireMeCurrencyFragment2(
                    fragment.viewModel.inquiryState.currencyOption ?: CurrencyOption.defaultCurrency()
                )
                fragment.findNavController().navigate(direction)
                fragment.updateSummary()
            }

            2 -> { // ACTION_TIMELINE
                val direction = InquiryJobFragmentDirections.actionInquiryJobFragmentToHireMeTimelineFragment2(
                    fragment.viewModel.inquiryState.timelineOption
                )
                fragment.findNavController().navigate(direction)
                fragment.updateSummary()
            }

            3 -> { // ACTION_CANCEL
                fragment.activity?.finish()
            }

            4 -> { // ACTION_FREE_LANCE
                // Freelance and full-time mirror each other: each sets jobType, unchecks the other
                // option (M here, L in case 5) and shows exactly one of u and v.
                fragment.viewModel.jobType.value = InboxHireMeType.FREELANCE
                fragment.binding.M.isChecked = false
                fragment.binding.u.visibility = View.VISIBLE
                fragment.binding.v.visibility = View.GONE
                fragment.updateSummary()
            }

            5 -> { // ACTION_FULL_TIME
                fragment.viewModel.jobType.value = InboxHireMeType.FULLTIME
                fragment.binding.L.isChecked = false
                fragment.binding.u.visibility = View.GONE
                fragment.binding.v.visibility = View.VISIBLE
                fragment.updateSummary()
            }

            else -> { // ACTION_SEND
                // k0 stays disabled until InquiryJobUpdateHandler receives a send result, so
                // repeated clicks do nothing in the meantime.
                fragment.binding.k0.isEnabled = false
                // A null canSubmit counts as false and takes the sendMessage path, which logs
                // "hire_tab" when the current tab is TAB_HIRE and "new_message" otherwise.
                val canSubmit = fragment.viewModel.canSubmit.value ?: false
                if (!canSubmit) {
                    AnalyticsManager.logSendMessageClicked(
                        if (HeartbeatHelper.getCurrentTab() == TabType.TAB_HIRE) "hire_tab" else "new_message"
                    )
                    fragment.viewModel.sendMessage()
                } else {
                    // The sent event is logged only for FREELANCE or FULLTIME; a null job type
                    // still submits without logging.
                    when (fragment.viewModel.jobType.value) {
                        InboxHireMeType.FREELANCE -> AnalyticsManager.logHireMeMessageSent(InboxHireMeType.FREELANCE)
                        InboxHireMeType.FULLTIME -> AnalyticsManager.logHireMeMessageSent(InboxHireMeType.FULLTIME)
                        else -> Unit
                    }
                    fragment.viewModel.submitHireMe()
                }
            }
        }
    }
}
