/*
 * Gives the team info tab its own ViewPagerTeamViewModel and opens any team that the info links
 * to. newInstance builds the tab and stores the info item and tab type in the arguments under
 * "profileInfo" and "type".
 */
package com.telvono.network.profile.ui.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.base.BaseViewPagerTeamDetailsFragment
import com.telvono.network.profile.ui.viewmodels.ViewPagerTeamViewModel
import com.telvono.network.ui.activities.TeamDetailsActivity

/** The info tab of a team's profile: the team's statistics and details. */
class ViewPagerTeamDetailFragment : BaseViewPagerTeamDetailsFragment<ViewPagerTeamViewModel>() {

    /**
     * ViewModelProvider(this, …) scopes the model to this fragment, so each info tab keeps its own
     * instance across configuration changes. The factory runs only when no instance is stored yet,
     * and it builds one on the team service whatever class is asked for.
     */
    override val viewPagerViewModel: ViewPagerTeamViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewPagerTeamViewModel(RestApi.teamService) as T
        })[ViewPagerTeamViewModel::class.java]
    }

    /** Opens a team that the info lists. */
    override fun openTeamDetails(teamId: Long) {
        val intent = Intent(requireContext(), TeamDetailsActivity::class.java)
        // setPackage keeps the intent inside this app. The team id is put as a Long under
        // "INTENT_EXTRA_TEAM_ID".
        intent.setPackage(requireContext().packageName)
        intent.putExtra("INTENT_EXTRA_TEAM_ID", teamId)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(profileInfo: ProfileInfoViewItem, type: ViewPagerItemType): ViewPagerTeamDetailFragment =
            ViewPagerTeamDetailFragment().apply {
                arguments = bundleOf("profileInfo" to profileInfo, "type" to type)
            }
    }
}
