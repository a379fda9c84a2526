/*
 * Describes the single navigation action from the milestone fullscreen screen to the share
 * preview, packing its three strings into a Bundle.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telvono.behance.R

class MilestoneFullscreenFragmentDirections private constructor() {
    data class ActionMilestoneFullscreenFragmentToMilestoneSharePreviewFragment(
        val shareUrl: String,
        val milestoneImageUrl: String,
        val milestoneAnalyticsType: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_milestone_fullscreen_fragment_to_milestone_share_preview_fragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. Its keys must match the ones
                // MilestoneSharePreviewFragmentArgs.fromBundle reads, or that side throws.
                val result = Bundle()
                result.putString("shareUrl", this.shareUrl)
                result.putString("milestoneImageUrl", this.milestoneImageUrl)
                result.putString("milestoneAnalyticsType", this.milestoneAnalyticsType)
                return result
            }
    }

    companion object
}
