package com.telvono.network.activity.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState

/**
 * What the signed-out feed shows: the paged items, the state of the newest load, and a retry of
 * the loads that failed.
 */
data class SignedOutFeedListing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val retry: () -> Unit
)
