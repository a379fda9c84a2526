package com.telvono.network.jobs.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.type.CombinedJobListingFilter

/**
 * Bundles what a paged jobs feed exposes: observable pages, network state and total item count. It
 * also carries callbacks to refresh, retry, or change the sort or filter and then refresh. Each
 * callback defaults to a no-op, so callers can leave out actions they do not support. retry may
 * also be null.
 */
data class JobsFeedResultListing(
    val pagedList: LiveData<PagedList<JobListItem>>? = null,
    val networkState: LiveData<NetworkState>? = null,
    val totalFeedItemCount: LiveData<Int>,
    val refresh: () -> Unit = {},
    val retry: (() -> Unit)? = {},
    val updateSortAndRefresh: (sort: String) -> Unit = { _ -> },
    val updateFilterAndRefresh: (filter: CombinedJobListingFilter) -> Unit = { _ -> }
)
