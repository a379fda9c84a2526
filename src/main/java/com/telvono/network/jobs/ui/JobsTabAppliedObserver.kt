/*
 * Handles values observed for the applied jobs tab, with kind choosing what the value is. Kind 0
 * takes a sort option, kind 1 a paged list, kind 2 a network state, and any other kind an Int
 * count. The paged list goes to the adapter, the network state drives the loading and empty-state
 * views, and the count updates the Applied tab's count in the tab view model.
 */
package com.telvono.network.jobs.ui

import androidx.paging.PagedList
import com.telvono.behancefoundation.data.jobs.JobListItem

import com.telvono.becore.ui.components.ErrorStateViewType
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem

class JobsTabAppliedObserver(val fragment: JobsTabAppliedFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            
            0 -> {
                val sortOption = p1 as JobsSortOption
                // The sort option is read but not applied to this list.
                fragment.viewModel
                sortOption.apiValue
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pagedList = p1 as PagedList<JobListItem>
                // Hands the whole paged list to the adapter, which then shows it in place of the
                // previous list.
                fragment.jobsListAdapter.submitList(pagedList)
            }
            2 -> {
                // RUNNING shows the loader and hides the empty view. SUCCESS, FAILED and
                // SUCCESS_EMPTY all hide the loader and stop refreshing, and differ only in which
                // empty-state view they show. Only FAILED passes the message along.
                when ((p1 as NetworkState).status) {
                    Status.RUNNING -> {
                        fragment.setLoadingState(true)
                        fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                    }
                    Status.SUCCESS -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                        fragment.stopRefreshing()
                    }
                    Status.FAILED -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.ERROR, p1.msg)
                        fragment.stopRefreshing()
                    }
                    // A failed next page leaves the loading and empty-state UI as it is, so items
                    // already shown stay visible.
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {}
                    Status.SUCCESS_EMPTY -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.EMPTY, null)
                        fragment.stopRefreshing()
                    }
                    
                }
            }
            else -> {
                // Every kind other than 0 to 2 expects an Int, so any other value here throws on
                // the cast.
                val count = p1 as Int
                fragment.jobsTabViewModel.updateTabCount(JobsTabItem.Applied, count)
            }
        }
        

    }
}
