/*
 * Updates the search results fragment when contact or message results arrive, with index 0 meaning
 * contacts and any other index meaning messages. Each branch hides its header and list when the
 * emitted list is empty and shows them otherwise, then refreshes its adapter. updateEmptyState
 * runs last in both branches, so it sees the new visibility and adapter contents. The message
 * branch also clears the repository's messagesLoading flag.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.InboxMessageSearchResult
import com.telvono.network.inbox.data.InboxThread
import android.view.View
import com.telvono.network.inbox.viewmodels.InboxSearchViewModel

class InboxSearchResultsCallback(
    private val fragment: InboxSearchResultsFragment,
    private val viewModel: InboxSearchViewModel,
    private val index: Int
) : Function1<Any?, Unit> {
    // index 0 handles contact results, any other index handles message results
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {

                fragment.binding.apply {
                    // p1 is cast here once, and the smart cast lets the following isEmpty check
                    // reuse it without another cast.
                    titleText.visibility = if ((p1 as List<*>).isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    peopleList.visibility = if (p1.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                // Only InboxThread elements reach the adapter, paired with the view model's
                // current query.
                fragment.threadSearchResultsAdapter.updateResults(
                    viewModel.searchQuery,
                    (p1 as List<*>).filterIsInstance<InboxThread>()
                )
                fragment.updateEmptyState()
            }
            else -> {
                fragment.binding.apply {
                    subtitleText.visibility = if ((p1 as List<*>).isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    resultsList.visibility = if (p1.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // Marks message loading as finished whenever a list arrives, an empty one
                // included.
                viewModel.repository.messagesLoading = false

                fragment.messageSearchResultsAdapter.apply {
                    if ((p1 as List<*>).isNotEmpty()) {
                        // A new ArrayList replaces the adapter's list, so the adapter does not
                        // hold the emitted list itself; an empty emission clears the existing list
                        // instead.
                        results = ArrayList(p1.filterIsInstance<InboxMessageSearchResult>())
                    } else {
                        results.clear()
                    }

                    // No per-item diff is computed, so every row is redrawn.
                    notifyDataSetChanged()
                }

                fragment.updateEmptyState()
            }
        }
    }
}
