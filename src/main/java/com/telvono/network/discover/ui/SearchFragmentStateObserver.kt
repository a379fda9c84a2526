/*
 * Single-argument callback whose constructor selector fixes which event it handles and what type
 * the parameter is cast to. Selector 0 animates the root layout into the constraint set for a
 * search bar status, 1 acts on search bar actions, 2 copies the overall filters into the search
 * view model, and 3 to 6 submit paged results to the project, moodboard, single-image or people
 * adapters. Any other selector opens the moodboard viewer for the given moodboard. A value that
 * does not match the selector fails at its cast. State lives in the fragment and its two view
 * models, not here.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.paging.PagedList
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logSearchEvent
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.SearchBarAction
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
import com.telvono.network.ui.activities.MainActivity

class SearchFragmentStateObserver(
    private val fragment: SearchFragment,
    private val selector: Int
) : (Any?)->Unit {
    override fun invoke(param: Any?) {
        when (selector) {
            0 -> {
                val searchBarStatus = param as SearchBarStatus?
                val transition: TransitionSet = AutoTransition().apply {
                    // All changed views animate together over 100 ms rather than one after
                    // another.
                    setOrdering(TransitionSet.ORDERING_TOGETHER)
                    setDuration(100L)
                }
                // The !! makes a null status throw before any transition starts.
                when (searchBarStatus!!) {
                    SearchBarStatus.DEFAULT -> {
                        // beginDelayedTransition must run before applyTo so the constraint change
                        // is captured and animated; in the other order the layout would jump.
                        TransitionManager.beginDelayedTransition(fragment.binding.rootLayout, transition)
                        fragment.defaultConstraintSet.applyTo(fragment.binding.rootLayout)
                    }
                    SearchBarStatus.SELECTED_EMPTY_FIELD -> {
                        // Stale project results are dropped before the layout moves to the
                        // search-started state.
                        fragment.projectResultsListAdapter.submitList(
                            null
                        )
                        TransitionManager.beginDelayedTransition(fragment.binding.rootLayout, transition)
                        fragment.searchStartedConstraintSet.applyTo(fragment.binding.rootLayout)
                    }
                    SearchBarStatus.FIELD_CONTAINS_TEXT_NO_RESULTS -> {
                        TransitionManager.beginDelayedTransition(fragment.binding.rootLayout, transition)
                        fragment.searchTextEnteredConstraintSet.applyTo(fragment.binding.rootLayout)
                    }
                    SearchBarStatus.FIELD_CONTAINS_TEXT_RESULTS_SHOWN -> {
                        TransitionManager.beginDelayedTransition(fragment.binding.rootLayout, transition)
                        fragment.resultsReturnedConstraintSet.applyTo(fragment.binding.rootLayout)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A null action matches no branch and does nothing.
                val searchBarAction = param as SearchBarAction?
                when (searchBarAction) {
                    SearchBarAction.CancelTextClicked -> fragment.resetSearch()
                    SearchBarAction.ClearSearchField -> {
                        // Clearing the field returns the bar to the empty-field status and resets
                        // the results and the filters to the defaults for the current feed type.
                        fragment.overallSearchViewModel.searchBarStatus.setValue(
                            SearchBarStatus.SELECTED_EMPTY_FIELD
                        )
                        fragment.searchViewModel.resetSearch()
                        fragment.overallSearchViewModel.filters =
                            SearchFragment.createDefaultFilters(
                                fragment.requireContext(),
                                fragment.feedType
                            )
                    }
                    SearchBarAction.KeyboardSearchClicked -> {
                        // A null query is logged as an empty string.
                        val query = fragment.overallSearchViewModel.searchQuery ?: ""
                        // The enum constant name, for example PROJECTS, is logged as the search
                        // type.
                        val searchType = fragment.feedType.name
                        // The ?. skips logging when no engine is set, but the refresh below still
                        // runs.
                        AnalyticsManager.behanceEngine?.logSearchEvent(
                            AnalyticsEventType.SEARCH_EXECUTED,
                            query,
                            searchType
                        )
                        fragment.refreshSearch(false)
                    }
                    // The other actions only restyle the search bar.
                    else -> {}
                }
            }
            2 -> {
                val feedType = param as FeedType?
                val searchViewModel = fragment.searchViewModel
                val filters = fragment.overallSearchViewModel.filters
                // Calling onFinish directly runs the timer's finish action now instead of waiting;
                // a null timer is skipped.
                searchViewModel.countDownTimer?.onFinish()
                searchViewModel.filtersSelected = filters
            }
            3 -> {
                // The selector-0 runnable is the commit callback, so it runs once the adapter has
                // applied this list and starts the marking of visible projects on the projects
                // feed.
                val pagedList = param as PagedList<*>?
                @Suppress("UNCHECKED_CAST")
                fragment.projectResultsListAdapter.submitList(
                    pagedList as PagedList<Project>?,
                    SearchFragmentScrollRunnable(
                        fragment,
                        0
                    )
                )
                // Screen readers are told results are loading each time a list arrives, including
                // a null one.
                fragment.binding.endlessRecyclerView.announceForAccessibility(
                    fragment.getString(
                        R.string.loading_search_results
                    )
                )
            }
            4 -> {
                // Same as selector 3 but for moodboards, with no commit callback, so no
                // visible-item marking follows.
                val pagedList = param as PagedList<*>?
                @Suppress("UNCHECKED_CAST")
                fragment.moodboardResultsListAdapter.submitList(
                    pagedList as PagedList<Moodboard>?
                )
                fragment.binding.endlessRecyclerView.announceForAccessibility(
                    fragment.getString(
                        R.string.loading_search_results
                    )
                )
            }
            // Single-image results, again with no commit callback.
            5 -> {
                val pagedList = param as PagedList<*>?
                @Suppress("UNCHECKED_CAST")
                fragment.singleImageResultListAdapter.submitList(
                    pagedList as PagedList<SingleImage>?
                )
                fragment.binding.endlessRecyclerView.announceForAccessibility(
                    fragment.getString(
                        R.string.loading_search_results
                    )
                )
            }
            // People results follow the same pattern.
            6 -> {
                val pagedList = param as PagedList<*>?
                @Suppress("UNCHECKED_CAST")
                fragment.peopleResultsListAdapter.submitList(
                    pagedList as PagedList<BehanceUser>?
                )
                fragment.binding.endlessRecyclerView.announceForAccessibility(
                    fragment.getString(
                        R.string.loading_search_results
                    )
                )
            }
            else -> {
                // A null or non-Moodboard value fails at this cast.
                val moodboard = param as Moodboard
                // When the fragment is not attached to a MainActivity, nothing opens.
                val mainActivity = fragment.activity as? MainActivity
                if (mainActivity != null) {
                    val moodboardId = moodboard.getId()
                    val viewerFragment = MoodboardViewerFragment()
                    val arguments = Bundle()
                    // The moodboard id travels to the viewer as a fragment argument under
                    // ARGS_MOODBOARD_ID.
                    arguments.putInt("ARGS_MOODBOARD_ID", moodboardId)
                    viewerFragment.arguments = arguments
                    val transaction = mainActivity.supportFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The viewer replaces whatever fragment is in the container with this resource
                    // id, with no tag.
                    transaction.replace(2131429768, viewerFragment, null)
                    // Back pops this transaction and restores the replaced fragment.
                    transaction.addToBackStack("MOODBOARD_VIEWER_FRAGMENT_TAG")
                    // commit schedules the transaction rather than running it at once, and throws
                    // if the activity has already saved its state.
                    transaction.commit()
                }
            }
        }
    }
}
