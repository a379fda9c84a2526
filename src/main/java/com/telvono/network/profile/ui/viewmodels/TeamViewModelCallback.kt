/*
 * Routes team-profile results to a TeamViewModel, with caseIndex choosing how p1 is read: 0 for a
 * ProfileState from the team request, 1 for its error, 2 for a follow outcome, and any other index
 * for an unfollow outcome. A success stores the Team in viewModel.team and builds the view items
 * from it, and the follow branches later write to that same object.
 */
package com.telvono.network.profile.ui.viewmodels

import android.util.Log
import com.telvono.network.common.data.Team
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileTabsViewItem

class TeamViewModelCallback(val viewModel: TeamViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (caseIndex) {
            0 -> { // team state callback
                val networkState = p1 as ProfileState<*>
                if (networkState is ProfileState.GetNetworkSuccess) {
                    // The item is star-projected, so a success carrying anything other than a Team
                    // throws ClassCastException.
                    viewModel.team = networkState.item as Team
                    val profileType = ProfileType.Team
                    val infoItem = viewModel.createProfileInfoViewItem(viewModel.team)
                    // Teams show only a projects tab, enabled when the team has at least one
                    // project, and every other tab flag is false.
                    val tabsItem = ProfileTabsViewItem(
                        hasProjects = viewModel.team.projects.isNotEmpty(),
                        hasCollections = false,
                        hasDrafts = false,
                        hasVideo = false,
                        hasServices = false,
                        hasMilestones = false
                    )
                    // Access, customization and hireType are left out, so ProfileBasicInfo's
                    // default values apply for a team.
                    viewModel.basicInfo.postValue(
                        ProfileBasicInfo(
                            profileType = profileType,
                            profileInfoViewItem = infoItem,
                            profileTabsViewItem = tabsItem
                        )
                    )
                } else if (networkState is ProfileState.GetNetworkError) {
                    // The error is posted in its string form.
                    viewModel.projectsState.postValue(networkState.error.toString())
                }
                // The tabs flag is cleared for success, error and any other state alike.
                viewModel.tabsState.postValue(false)
            }
            1 -> { //onError
                val error = p1 as Throwable
                Log.e("TeamVM", "Error getting team")
                viewModel.projectsState.postValue(error.localizedMessage)
                viewModel.tabsState.postValue(false)
            }
            2-> { //Follow callback
                if (p1 as Boolean) {
                    viewModel.team.currentUserFollowing = 1 // following true
                    viewModel.loadingState.postValue(true)
                    // The team id is converted with toLong to fit FollowToggleItem.
                    viewModel.followToggleEvent.postValue(FollowToggleItem(viewModel.team.id.toLong(), true))
                }
            }
            else -> { //unfollow callback
                // Any index other than 0, 1 or 2 is treated as the unfollow outcome.
                if (p1 as Boolean) {
                    viewModel.team.currentUserFollowing = 0 // not following false
                    viewModel.loadingState.postValue(false)
                    viewModel.followToggleEvent.postValue(FollowToggleItem(viewModel.team.id.toLong(), false))
                }
            }
        }
    }
}
