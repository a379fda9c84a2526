package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project

/**
 * A feed listing that also tells the state of its first load apart (refreshState) and can retry
 * the loads that failed.
 */
class SplitFeedListing(
    pagedList: LiveData<PagedList<Project>>,
    networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    refresh: () -> Unit,
    val retry: () -> Unit
) : ImmersiveFeedListing(pagedList, networkState, refresh)
