package com.telvono.network.profile.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.profile.ProfileWorkServiceResponse
import com.telvono.network.profile.data.viewItem.ProfileProjects

/**
 * The work tab's paged projects with the state of their loads; initialLoadState carries the
 * services answer of the first page, and retry invalidates the current source.
 */
data class ProfileWorkProjectsResultListing(
    val pagedList: LiveData<PagedList<ProfileProjects>>? = null,

    val networkState: LiveData<NetworkState>? = null,

    val initialLoadState: LiveData<ProfileWorkServiceResponse?>? = null,

    val retry: () -> Unit = {}
)
