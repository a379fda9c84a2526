/*
 * Opens a screen for a tapped user-info statistic, chosen by kind. Kinds 0 and 1 both open profile
 * stats for the user's id with the fragment's creator-pro flag. Kinds 2 and above open the follow
 * list with the team flag.
 */
package com.telvono.network.profile.ui.base

import android.view.View
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.ui.utils.BehanceActivityLauncher

class UserInfoClickListener(
    val fragment: BaseViewPagerTeamDetailsFragment<*>,
    val user: BehanceUser,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                BehanceActivityLauncher.launchProfileStats(
                    fragment.activity,
                    user.id,
                    fragment.profileInfo.isCreatorPro
                )
            }

            1 -> {
                BehanceActivityLauncher.launchProfileStats(
                    fragment.activity,
                    user.id,
                    fragment.profileInfo.isCreatorPro
                )
            }

            2 -> {
                // Kind 2 passes true to launchFollowList, and every other kind passes false; the
                // calls differ only in that flag.
                BehanceActivityLauncher.launchFollowList(
                    fragment.activity,
                    user.id,
                    true,
                    fragment.profileInfo.isTeam
                )
            }

            else -> {
                BehanceActivityLauncher.launchFollowList(
                    fragment.activity,
                    user.id,
                    false,
                    fragment.profileInfo.isTeam
                )
            }
        }
    }
}
