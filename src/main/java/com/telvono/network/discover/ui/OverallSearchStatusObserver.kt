/*
 * Observer callback for OverallSearch, where kind fixes the type of value it expects:
 * SearchBarStatus for 0, Boolean for 1, FeedType otherwise. A status change animates the search
 * constraint layout into one of four prepared ConstraintSets. The Boolean case hides the search
 * bar and clears the search. The feed type case retitles the tab for galleries. The parameter is
 * cast without a check, so each instance must observe a source of the matching type.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import android.view.View
import com.telvono.behance.R
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.dto.enums.FeedType

class OverallSearchStatusObserver(private val overallSearch: OverallSearch, private val kind : Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) : Unit {
        // kind selects which observed value this instance reacts to
        when (kind) {
            0 -> {
                val status = param as SearchBarStatus
                // One transition serves every status: all changes animate together over 100 ms.
                val transition = AutoTransition()
                transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
                transition.setDuration(100L)
                // Animate the search layout into the constraint set matching the new status
                when (status) {
                    SearchBarStatus.DEFAULT -> {
                        // Only the DEFAULT state hides the keyboard. The safe cast gives null if
                        // the service is not an InputMethodManager, and the hide call is then
                        // skipped.
                        val inputMethodManager = overallSearch.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(overallSearch.binding.searchInput.windowToken, 0)
                        // beginDelayedTransition must be called before applyTo so that the
                        // constraint change is captured and animated rather than applied
                        // instantly.
                        TransitionManager.beginDelayedTransition(overallSearch.binding.searchFragmentConstraintLayout, transition)
                        (overallSearch.defaultConstraintSet).applyTo(overallSearch.binding.searchFragmentConstraintLayout)
                    }
                    SearchBarStatus.SELECTED_EMPTY_FIELD -> {
                        TransitionManager.beginDelayedTransition(overallSearch.binding.searchFragmentConstraintLayout, transition)
                        (overallSearch.searchStartedConstraintSet).applyTo(overallSearch.binding.searchFragmentConstraintLayout)
                    }
                    SearchBarStatus.FIELD_CONTAINS_TEXT_NO_RESULTS -> {
                        TransitionManager.beginDelayedTransition(overallSearch.binding.searchFragmentConstraintLayout, transition)
                        (overallSearch.searchTextEnteredConstraintSet).let {
                            // Setting this on the fragment's shared ConstraintSet mutates it, so
                            // the results pager stays visible whenever that set is applied later.
                            it.setVisibility(R.id.results_pager, View.VISIBLE)
                            it.applyTo(overallSearch.binding.searchFragmentConstraintLayout)
                        }

                    }
                    SearchBarStatus.FIELD_CONTAINS_TEXT_RESULTS_SHOWN -> {
                        TransitionManager.beginDelayedTransition(overallSearch.binding.searchFragmentConstraintLayout, transition)
                        (overallSearch.resultsReturnedConstraintSet).applyTo(overallSearch.binding.searchFragmentConstraintLayout)
                    }
                }
            }
            1 -> {
                // This case applies the hidden-bar layout directly, with no transition, and then
                // clears the search.
                var it = param as Boolean
                (overallSearch.hideSearchBarConstraintSet).applyTo(overallSearch.binding.searchFragmentConstraintLayout)
                overallSearch.clearSearch()
            }
            else -> {
                val feedType = param as FeedType
                // Only GALLERIES changes the title; other feed types leave the current text as it
                // is.
                if (feedType == FeedType.GALLERIES) {
                    overallSearch.binding.tabTitle.text = overallSearch.getString(R.string.top_galleries)
                }
            }
        }
    }
}
