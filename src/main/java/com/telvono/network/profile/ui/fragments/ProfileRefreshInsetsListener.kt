/*
 * Serves profile fragments in two roles: as a swipe-to-refresh listener, where an integer mode
 * picks the fragment type to cast to and reload, and as a window-insets listener for the milestone
 * screen. Modes 1 to 7 map to the appreciations, drafts, milestones, moodboards, services, videos
 * and work tabs. Any other value, including 0, is treated as a ViewPagerTeamListFragment. Modes 1,
 * 2, 4, 6 and 7 also ask the activity-level view model, when present, to reload its info.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.behance.R

/** Pull-to-refresh handler for the profile tab fragments and insets handler for the milestone screen; [mode] selects the fragment. */
class ProfileRefreshInsetsListener(
    val fragment: Fragment,
    val mode: Int
) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (mode) {
        1 -> {
            val frag = fragment as ProfileTabAppreciationsFragment
            frag.viewModel.projectsListing.refresh()
            // The spinner is cleared right after the reload starts, so it does not wait for the
            // new data.
            frag.binding.swipeRefreshLayout.isRefreshing = false
            val act = frag.getActivityViewModel()
            act?.loadInfo()
        }

        2 -> {
            val frag = fragment as ProfileTabDraftsFragment
            frag.viewModel.getDraftProjects()
            frag.binding.swipeRefreshLayout.isRefreshing = true
            val act = frag.getActivityViewModel()
            act?.loadInfo()
        }

        3 -> {
            val frag = fragment as ProfileTabMilestonesFragment
            frag.viewModel.getAllMilestones()
            frag.binding.swipeRefresh.isRefreshing = false
        }

        4 -> {
            val frag = fragment as ProfileTabMoodboardsFragment
            frag.viewModel.moodboardsListing.refresh()
            frag.binding.swipeRefreshLayout.isRefreshing = false
            val act = frag.getActivityViewModel()
            act?.loadInfo()
        }

        5 -> {
            val frag = fragment as ProfileTabServicesFragment
            frag.viewModel.servicesListing.refresh()
            frag.binding.swipeRefreshLayout.isRefreshing = false
        }

        6 -> {
            val frag = fragment as ProfileTabVideosFragment
            frag.viewModel.videosListing.refresh()
            frag.binding.swipeRefreshLayout.isRefreshing = false
            val act = frag.getActivityViewModel()
            act?.loadInfo()
        }

        7 -> {
            val frag = fragment as ProfileTabWorkFragment
            frag.viewModel.refresh()
            frag.binding.swipeRefreshLayout.isRefreshing = false
            val act = frag.getActivityViewModel()
            act?.loadInfo()
        }

        else -> {
            val frag = fragment as ViewPagerTeamListFragment
            frag.viewModel.reload()
            frag.binding.swipeRefreshLayout.isRefreshing = false
            // The paginator is reset after the reload so paging starts over with the reloaded
            // list.
            frag.paginator.reset()

        }
       }
    }

    /**
     * Sets the bottom margin to the system-bars bottom inset plus the spacing_100 dimension, then
     * returns the insets unconsumed. For example, a 48 px inset with a 16 px dimension gives a 64
     * px margin. The fragment is cast to MilestoneFullscreenFragment whatever the mode.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = fragment as MilestoneFullscreenFragment
        val navBarBottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val normalBottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.spacing_100)

        layoutParams.bottomMargin = navBarBottomInset + normalBottomMargin
        view.layoutParams = layoutParams

        return insets
    }
}
