/*
 * Click handler for the send-inquiry screen, chosen by mode. Mode 0 opens messaging with the view
 * model's recipient, 1 opens the timeline picker with the current selection, 2 navigates back, and
 * any other value asks the view model to send the inquiry.
 */
package com.telvono.network.services

import android.view.View
import androidx.navigation.fragment.findNavController

class ServiceSendInquiryClickListener(
    val fragment: ServiceSendInquiryFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.findNavController().navigate(
                ServiceSendInquiryFragmentDirections.actionServiceSendInquiryFragmentToMessageFragment(
                    fragment.viewModel.recipientId
                )
            )
            1 -> fragment.findNavController().navigate(
                ServiceSendInquiryFragmentDirections.actionServiceSendInquiryFragmentToServiceTimelineFragment(
                    fragment.viewModel.selectedTimeline
                )
            )
            2 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.sendInquiry()
        }
    }
}
