/*
 * Adapts one-argument callbacks from the freelance jobs list to that fragment, with actionId
 * fixing which kind of value each callback expects. Ids 0 and 1 turn a sort option or filter into
 * its API form and ask the feed listing to refresh; id 2 hands a paged list to the adapter; id 3
 * maps a network state onto the loading, empty and error views; any other id reports the Freelance
 * tab count. Every branch casts obj to its expected type, so passing the wrong type for an id
 * throws ClassCastException.
 */
package com.telvono.network.jobs.ui

import com.telvono.behancefoundation.data.jobs.JobListItem
import androidx.paging.PagedList
import com.telvono.becore.ui.components.ErrorStateViewType
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.toJobListingFilter

class JobsTabFreelanceCallback(val fragment: JobsTabFreelanceFragment, val actionId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (this.actionId) {
            0 -> {
                val jobsSortOption = obj as JobsSortOption
                this.fragment.viewModel.feedResultListing.updateSortAndRefresh.invoke(
                    jobsSortOption.apiValue
                )
            }

            1 -> {
                val jobsFilter = obj as JobsFilter
                this.fragment.viewModel.feedResultListing.updateFilterAndRefresh.invoke(
                    jobsFilter.toJobListingFilter()
                )
            }

            2 -> {
                this.fragment.jobsListAdapter.submitList(obj as PagedList<JobListItem>)
            }

            3 -> {
                val status = obj as NetworkState
                when (status.status) {
                    // While loading, the empty state is hidden and the refresh indicator is left
                    // running; each finished status below stops it.
                    Status.RUNNING -> {
                        this.fragment.setLoadingState(true)
                        this.fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                    }

                    Status.SUCCESS -> {
                        this.fragment.setLoadingState(false)
                        this.fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null)
                        this.fragment.stopRefreshing()
                    }

                    // A successful load with no items shows the empty view, while a failure shows
                    // the error view with status.msg.
                    Status.SUCCESS_EMPTY -> {
                        this.fragment.setLoadingState(false)
                        this.fragment.setEmptyStateUI(ErrorStateViewType.EMPTY, null)
                        this.fragment.stopRefreshing()
                    }

                    Status.FAILED -> {
                        this.fragment.setLoadingState(false)
                        this.fragment.setEmptyStateUI(ErrorStateViewType.ERROR, status.msg)
                        this.fragment.stopRefreshing()
                    }

                    // A failure on a later page changes none of these views.
                    Status.FAILED_TO_LOAD_NEXT_PAGE -> {
                    }
                }
            }

            else -> {
                this.fragment.jobsTabViewModel.updateTabCount(
                    JobsTabItem.Freelance,
                    (obj as Int)
                )
            }
        }
    }
}
