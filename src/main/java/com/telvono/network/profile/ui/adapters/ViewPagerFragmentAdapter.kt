/*
 * Builds the fragment for each page of a ViewPager2 profile screen from a list of page types and
 * the profile's info. The list passed as fragmentType sets both the page count and the page order,
 * and createFragment indexes it by position. Team profiles get team-specific fragments, while any
 * other profile type, including a null one, gets the regular profile tab fragments, and every
 * fragment receives the same ProfileInfoViewItem in its arguments.
 */
package com.telvono.network.profile.ui.adapters

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.fragments.ProfileTabAboutFragment
import com.telvono.network.profile.ui.fragments.ProfileTabAppreciationsFragment
import com.telvono.network.profile.ui.fragments.ProfileTabDraftsFragment
import com.telvono.network.profile.ui.fragments.ProfileTabMilestonesFragment
import com.telvono.network.profile.ui.fragments.ProfileTabMoodboardsFragment
import com.telvono.network.profile.ui.fragments.ProfileTabServicesFragment
import com.telvono.network.profile.ui.fragments.ProfileTabVideosFragment
import com.telvono.network.profile.ui.fragments.ProfileTabWorkFragment
import com.telvono.network.profile.ui.fragments.ViewPagerTeamDetailFragment
import com.telvono.network.profile.ui.fragments.ViewPagerTeamListFragment
import com.telvono.network.profile.ui.fragments.ViewPagerTeamProjectsFragment

class ViewPagerFragmentAdapter :
    FragmentStateAdapter {

    val viewPagerId: Int
    val fragmentManager: FragmentManager
    private val profileType: ProfileType?
    val fragmentTypes: List<ViewPagerItemType>
    private val profileInfo: ProfileInfoViewItem

    /**
     * Stores the arguments for later createFragment calls, and the manager and lifecycle also go
     * to FragmentStateAdapter, which adds, removes and restores the page fragments.
     */
    constructor(
        fragmentManager: FragmentManager,
        viewPagerId: Int,
        profileType: ProfileType?,
        profileInfo: ProfileInfoViewItem,
        fragmentType: List<ViewPagerItemType>,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        this.fragmentManager = fragmentManager
        this.viewPagerId = viewPagerId
        this.profileType = profileType
        this.profileInfo = profileInfo
        this.fragmentTypes = fragmentType
    }

    override fun createFragment(position: Int): Fragment {
        // Positions run from 0 to fragmentTypes.size - 1 because getItemCount returns that size.
        val fragmentType = fragmentTypes[position]
        // For a team with the types [Project, Info, Team], pages 0 to 2 become the team projects,
        // team detail and team list fragments.
        if (profileType == ProfileType.Team) {
            return when (fragmentType) {
                ViewPagerItemType.Project -> {
                    val fragment = ViewPagerTeamProjectsFragment()
                    val bundle = Bundle()
                    // The arguments go in a Bundle, so they are kept when FragmentStateAdapter or
                    // the system recreates the fragment.
                    bundle.putParcelable("profileInfo", profileInfo)
                    fragment.arguments = bundle
                    fragment
                }
                ViewPagerItemType.Info -> {
                    ViewPagerTeamDetailFragment.newInstance(profileInfo, ViewPagerItemType.Info)
                }
                ViewPagerItemType.Team -> {
                    val fragment = ViewPagerTeamListFragment()
                    // The team list gets its page type under "type" next to the profile info, and
                    // it uses the same "profileInfo" key as the projects page.
                    fragment.arguments = bundleOf("profileInfo" to profileInfo, "type" to ViewPagerItemType.Team)
                    fragment
                }
                else -> {
                    // Any other type on a team profile, such as Video or Services, falls back to
                    // the detail fragment set up as Draft.
                    ViewPagerTeamDetailFragment.newInstance(profileInfo, ViewPagerItemType.Draft)
                }
            }
        } else {
            return when (fragmentType) {
                ViewPagerItemType.Project -> {
                    val fragment = ProfileTabWorkFragment()
                    // Each regular tab is built with BaseProfileTabFragment.createArguments, which
                    // is passed the profile info and the tab's own type.
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Project)
                    fragment
                }
                ViewPagerItemType.ProjectAndServices -> {
                    val fragment = ProfileTabWorkFragment()
                    // ProjectAndServices reuses the work fragment, and only the type in its
                    // arguments tells it apart from a plain Project tab.
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.ProjectAndServices)
                    fragment
                }
                ViewPagerItemType.Video -> {
                    val fragment = ProfileTabVideosFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Video)
                    fragment
                }
                ViewPagerItemType.Collection -> {
                    val fragment = ProfileTabMoodboardsFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Collection)
                    fragment
                }
                ViewPagerItemType.Info -> {
                    val fragment = ProfileTabAboutFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Info)
                    fragment
                }
                ViewPagerItemType.Draft -> {
                    val fragment = ProfileTabDraftsFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Draft)
                    fragment
                }
                ViewPagerItemType.Appreciation -> {
                    val fragment = ProfileTabAppreciationsFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Appreciation)
                    fragment
                }
                ViewPagerItemType.Services -> {
                    val fragment = ProfileTabServicesFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Services)
                    fragment
                }
                ViewPagerItemType.Milestones -> {
                    val fragment = ProfileTabMilestonesFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Milestones)
                    fragment
                }
                else -> {
                    // Types without their own branch, including Team on a non-team profile, open
                    // the drafts tab with Draft as its type.
                    val fragment = ProfileTabDraftsFragment()
                    fragment.arguments = BaseProfileTabFragment.createArguments(profileInfo, ViewPagerItemType.Draft)
                    fragment
                }
            }
        }
    }

    /**
     * FragmentStateAdapter calls this to size the pager, so it must match the positions that
     * createFragment accepts.
     */
    override fun getItemCount(): Int {
        return fragmentTypes.size
    }
}
