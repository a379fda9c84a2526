/*
 * Builds the inquiry form's two navigation actions as ServicesNavGraph.Directions, each a
 * destination id plus an argument bundle. The timeline action stores the current timeline under
 * the key that ServiceTimelineFragmentViewModelFactory reads back.
 */
package com.telvono.network.services

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline

class ServiceSendInquiryFragmentDirections private constructor() {
    companion object {
        fun actionServiceSendInquiryFragmentToMessageFragment(recipientId: String?): NavDirections =
            ServicesNavGraph.Directions(ServicesNavGraph.messageFragment, bundleOf("recipientId" to recipientId))

        fun actionServiceSendInquiryFragmentToServiceTimelineFragment(selectedTimeline: FreelanceServiceTimeline?): NavDirections =
            ServicesNavGraph.Directions(
                ServicesNavGraph.serviceTimelineFragment,
                bundleOf(ServiceTimelineFragment.ARG_SELECTED_TIMELINE to selectedTimeline)
            )
    }
}
