/*
 * Builds a no-argument action that re-runs the work behind one profile tab, so it can be handed to
 * callers such as the drafts network-error snackbar. On the About tab it moves the parent profile
 * pager to the Milestones page and logs an analytics event. On the other tabs it retries the tab's
 * paged listing or reloads its drafts through the tab's view model.
 */
package com.telvono.network.profile.ui.fragments

import android.util.Log
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.ui.base.BaseProfileTabFragment

// The tab index selects which tab fragment's action is run.
class ProfileTabActionFunction(private val fragment: BaseProfileTabFragment, private val tabIndex: Int) : () -> Unit {
    override fun invoke() {
        when (tabIndex) {
            0 -> {
                // Index 0 requires an About fragment; the cast throws for any other fragment type.
                // Without a BaseProfileFragment parent, nothing happens.
                val aboutFragment = fragment as ProfileTabAboutFragment
                val baseProfileFragment = aboutFragment.parentFragment as? BaseProfileFragment<*>
                if (baseProfileFragment != null) {
                    val profileViewModel = baseProfileFragment.getViewModel()
                    // The visible tabs depend on the profile type, which is null when basic info
                    // hasn't loaded yet.
                    val visibleTabs = profileViewModel.getVisibleTabs((profileViewModel.basicInfo.value as ProfileBasicInfo?)?.profileType)
                    // The result is -1 when Milestones isn't visible. For visible tabs [About,
                    // Milestones, Appreciations] it is 1, so the pager shows its second page.
                    val milestoneTabIndex = visibleTabs.indexOfFirst { it == ViewPagerItemType.Milestones }
                    if (milestoneTabIndex >= 0) {
                        baseProfileFragment.binding.viewPager.setCurrentItem(milestoneTabIndex)

                        AnalyticsManager.logEvent(
                            AnalyticsEventType.PROFILE_ABOUT_ALL_MILESTONES_TAP,
                        )
                    } else {
                        Log.e("ProfileTabAboutFragment", "Milestones tab doesn't exist (shouldn't happen since the button is only shown when milestones exist)")
                    }
                }
            }
            1 -> {
                val apprecFragment = fragment as ProfileTabAppreciationsFragment
                // retry is null when no failed request is waiting, and then nothing is re-run.
                apprecFragment.viewModel.projectsListing.retry?.invoke()
            }
            2 -> {
                val draftsFragment = fragment as ProfileTabDraftsFragment
                // Drafts have no paged retry, so the whole drafts request is issued again.
                draftsFragment.viewModel.getDraftProjects()
            }
            3 -> {
               val moodboardsFragment = fragment as ProfileTabMoodboardsFragment
                moodboardsFragment.viewModel.moodboardsListing.retry?.invoke()
            }
            else -> {
               // Any index other than 0 to 3 is treated as the Videos tab.
               val videosFragment = fragment as ProfileTabVideosFragment
               videosFragment.viewModel.videosListing.retry?.invoke()
            }
        }
    }
}
