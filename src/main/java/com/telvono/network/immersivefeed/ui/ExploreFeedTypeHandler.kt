/*
 * Routes feed-type choices from the explore screen into its fragment, and actionType picks the
 * route. Route 0 swaps or reuses the sub fragment in the discover container. Any other value logs
 * the change and passes the type to the explore fragment's own setFeedType. Route 0 reads and
 * writes the explore fragment's pendingAction, its child fragment manager and its swipe-refresh
 * view, and it calls requireContext, so the fragment must be attached when it runs.
 */
package com.telvono.network.immersivefeed.ui

import android.os.Bundle
import android.view.View
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.analytics.TabType
import com.telvono.network.analytics.logSearchEvent
import com.telvono.network.discover.ui.DiscoverSubFragment
import com.telvono.network.discover.ui.GalleriesFragment
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.dto.enums.FeedType

/**
 * Used as a one-argument callback, and the constructor fixes which route every call takes.
 */
class ExploreFeedTypeHandler( val exploreFragment: ContentExploreFeedFragment, val actionType:Int) : Function1<FeedType?, Unit> {
    override fun invoke(feedType: FeedType?) {
        when (actionType) {
            // Shows the sub fragment for the chosen feed type, reusing the current one where possible
            0 -> {
                (feedType!!).also { feedType ->
                    exploreFragment.networkErrorSnackBar?.takeIf { it.isShown }?.dismiss()

                    // The nav stack gets the type's name only while the heartbeat's current tab is
                    // the search tab.
                    if (HeartbeatHelper.currentTab === TabType.TAB_SEARCH) {
                        HeartbeatHelper.setNavStack(feedType.name)
                    }

                    var fragment: DiscoverSubFragment
                    val bundle = Bundle()

                    // GALLERIES gets a bare GalleriesFragment with an empty bundle. Every other
                    // type gets a SearchFragment whose arguments carry the type and the default
                    // filters built for that type.
                    when(feedType) {
                        FeedType.GALLERIES -> fragment = GalleriesFragment()
                        else -> {
                            fragment = SearchFragment()
                            bundle.putSerializable("EXTRA_KEY_FEED_TYPE", feedType)
                            val defaultFilters = SearchFragment.createDefaultFilters(uiContext = exploreFragment.requireContext(), searchType = feedType)
                            bundle.putSerializable("EXTRA_KEY_FILTERS", defaultFilters)
                        }
                    }
                    fragment.arguments = bundle
                    // The pending action moves onto the new fragment and is cleared on the explore
                    // fragment, so this code hands it out only once.
                    fragment.retryAction = exploreFragment.pendingAction
                    exploreFragment.pendingAction = null

                    // Reuse path: if the shown child is a SearchFragment and the type is one of
                    // these four, no transaction runs. The existing fragment switches type and
                    // refreshes, and the newly built fragment only carries the retry action, which
                    // runs at once. For example, a SearchFragment showing PROJECTS that is
                    // switched to PEOPLE stays in place.
                    if (exploreFragment.getCurrentSubFragment() is SearchFragment && arrayListOf<FeedType>(FeedType.PROJECTS, FeedType.MOODBOARDS, FeedType.PEOPLE,FeedType.IMAGE).contains(feedType)) {
                        val searchFragment = exploreFragment.getCurrentSubFragment() as SearchFragment
                        searchFragment.setFeedType(feedType)
                        searchFragment.refreshSearch(isFilterApplied = true)
                        fragment.retryAction?.invoke()
                        fragment.retryAction = null
                        exploreFragment.exploreBinding.swipeRefresh.isEnabled = true
                        exploreFragment.exploreBinding.swipeRefresh.isRefreshing = false
                    } else if (feedType == FeedType.GALLERIES && exploreFragment.getCurrentSubFragment() is GalleriesFragment) {
                        fragment.retryAction?.invoke()
                        fragment.retryAction = null
                        exploreFragment.exploreBinding.swipeRefresh.isEnabled = false
                        exploreFragment.exploreBinding.swipeRefresh.isRefreshing = false
                    } else {
                        // In every other case the container's content is replaced and tagged with
                        // the type name, for example when going from GalleriesFragment to PROJECTS
                        // or from SearchFragment to GALLERIES.
                        exploreFragment.childFragmentManager.beginTransaction().apply {
                            replace(R.id.fragment_container_discover,fragment, feedType.name)
                            commit()
                        }
                        // Pull-to-refresh is off only for galleries, and every branch stops any
                        // running refresh spinner.
                        exploreFragment.exploreBinding.swipeRefresh.isEnabled = if (feedType == FeedType.GALLERIES) false else true
                        exploreFragment.exploreBinding.swipeRefresh.isRefreshing = false
                    }
                }
            }
            else ->{
                // A null type is ignored on this route, while route 0 throws on null through the
                // !! above.
                feedType?.let{
                    val key = it.name
                    // The event carries the type's enum name as the search type.
                    AnalyticsManager.behanceEngine?.logSearchEvent(AnalyticsEventType.SEARCH_TYPE_CHANGED, searchType = key)
                    exploreFragment.exploreBinding.divider.visibility = View.GONE
                    if (it == FeedType.GALLERIES) {
                        exploreFragment.getViewModel().searchState.setValue(true)
                    }
                    exploreFragment.setFeedType(it, false)
                }
            }
        }
    }
}
