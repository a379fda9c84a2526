/*
 * Routes values from several sources on the saved-jobs tab into JobsTabSavedFragment through a
 * single Function1, with kind deciding how the untyped argument is cast and handled. Kind 1
 * submits a paged list to the adapter, and kind 2 maps a network state onto the loading and
 * empty-state UI. Any kind other than 0, 1 or 2 treats the value as the count for the Saved tab. A
 * value of the wrong type for its kind fails its cast with ClassCastException.
 */
package com.telvono.network.jobs.ui

import androidx.paging.PagedList
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.becore.ui.components.ErrorStateViewType
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem

class JobsTabSavedFragmentCallback(
    private val fragment: JobsTabSavedFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val option = p1 as JobsSortOption
                // Only reads the view model and the option's API value; nothing else is triggered.
                val model = fragment.viewModel
                option.apiValue
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as PagedList<JobListItem>
                fragment.jobsListAdapter.submitList(list)
            }

            2 -> {
                val state = p1 as NetworkState
                // Every finished status clears loading and stops refreshing, but only FAILED
                // passes the state's message on. Any other status leaves the UI unchanged.
                when (state.status) {
                    Status.RUNNING -> {
                        fragment.setLoadingState(true)
                        fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null as String?)
                    }

                    Status.SUCCESS -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.HIDDEN, null as String?)
                        fragment.stopRefreshing()
                    }

                    Status.SUCCESS_EMPTY -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.EMPTY, null as String?)
                        fragment.stopRefreshing()
                    }

                    Status.FAILED -> {
                        fragment.setLoadingState(false)
                        fragment.setEmptyStateUI(ErrorStateViewType.ERROR, state.msg)
                        fragment.stopRefreshing()
                    }

                    else -> {}
                }
            }

            else -> {
                // A null p1 throws here, since the cast is to non-null Int.
                val count = p1 as Int
                fragment.jobsTabViewModel.updateTabCount(JobsTabItem.Saved, count)
            }
        }
    }
}
