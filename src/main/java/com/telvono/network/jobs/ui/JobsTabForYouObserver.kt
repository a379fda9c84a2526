package com.telvono.network.jobs.ui

import androidx.paging.PagedList
import com.telvono.behancefoundation.data.jobs.JobListItem

import com.telvono.becore.ui.components.ErrorStateViewType
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem

/**
 * The kind code picks the role: 0 takes a sort option, 1 a paged list, 2 a network state, and any
 * other code a tab count. The argument must match that role or the cast throws.
 */
class JobsTabForYouObserver(val fragmentUnused: JobsTabForYouFragment, val kindUnsuded: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kindUnsuded) {
            0 -> {
                val sortOption = p1 as JobsSortOption
                // Only the option's apiValue is passed to the repository.
                fragmentUnused.viewModel.feedResultListing.updateSortAndRefresh(sortOption.apiValue)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pagedList = p1 as PagedList<JobListItem>
                fragmentUnused.jobsListAdapter.submitList(pagedList)
            }
            2 -> {
                // FAILED_TO_LOAD_NEXT_PAGE changes nothing, so the rows already loaded stay on
                // screen. Only the finished states call stopRefreshing.
                when ((p1 as NetworkState).status) {
                    Status.RUNNING -> {
                        fragmentUnused.setLoadingState(true)
                        fragmentUnused.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                    }
                    Status.SUCCESS -> {
                        fragmentUnused.setLoadingState(false)
                        fragmentUnused.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                        fragmentUnused.stopRefreshing()
                    }
                    Status.FAILED -> {
                        fragmentUnused.setLoadingState(false)
                        fragmentUnused.setEmptyStateUI(ErrorStateViewType.ERROR, p1.msg)
                        fragmentUnused.stopRefreshing()
                    }
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {}
                    Status.SUCCESS_EMPTY -> {
                        fragmentUnused.setLoadingState(false)
                        fragmentUnused.setEmptyStateUI(ErrorStateViewType.EMPTY, null)
                        fragmentUnused.stopRefreshing()
                    }
                    
                }
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here, and the count goes to the ForYou
                // tab.
                val count = p1 as Int
                fragmentUnused.jobsTabViewModel.updateTabCount(JobsTabItem.ForYou, count)
            }
        }
        

    }
}
