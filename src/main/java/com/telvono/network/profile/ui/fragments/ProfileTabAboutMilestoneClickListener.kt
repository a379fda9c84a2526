/*
 * Handles taps on a milestone in the About tab. It works out whether the viewer owns the profile,
 * reports the tap through the parent BaseProfileFragment, and then opens the fullscreen milestone
 * screen through the fragment's resultLauncher. The fragment must be attached, because
 * requireContext throws otherwise.
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity
import com.telvono.network.profile.ui.base.BaseProfileFragment

class ProfileTabAboutMilestoneClickListener(private val user: BehanceUser, private val fragment: ProfileTabAboutFragment) : OnMilestoneClickedListener {
    override fun onMilestoneClicked(milestoneItem: ProfileUserMilestoneItem, feedItemPosition: Int?, miniFeedItemPosition: Int?) {
        val userMilestone = milestoneItem.type
        // With no signed-in user, isOwner is false.
        val isOwner = BehanceUserManager.getInstance().currentUser?.let { currentUser ->
            user.id == currentUser.id
        } ?: false
        val parentFragment = fragment.getParentFragment()
        // Analytics are sent only when the parent is a BaseProfileFragment; otherwise they are
        // skipped, and navigation still goes ahead.
        if (parentFragment is BaseProfileFragment<*>) {
            parentFragment.sendAnalyticsEvent(
                AnalyticsEventType.MILESTONE_TAPPED,
                mapOf(
                    "milestone" to AnalyticsManager.getMilestoneCategory(userMilestone),
                    "isOwner" to isOwner
                )
            )
        }

        // A null milestone type still logs analytics but opens no screen.
        if (userMilestone != null) {
            val intent = MilestoneFullscreenActivity.createIntent(
                fragment.requireContext(),
                user.id,
                userMilestone,
                feedItemPosition,
                miniFeedItemPosition
            )
            fragment.resultLauncher.launch(intent)
        }
    }
}
