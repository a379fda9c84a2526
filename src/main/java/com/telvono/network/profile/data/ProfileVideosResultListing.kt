/*
 * Holds paged video items with their network state and refresh and retry callbacks; each defaults
 * to null or an empty lambda, and retry is nullable.
 */
package com.telvono.network.profile.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.network.profile.data.viewItem.VideoViewItem

data class ProfileVideosResultListing(
    val pagedList: LiveData<PagedList<VideoViewItem>>? = null,

    val networkState: LiveData<NetworkState>? = null,

    val refresh: () -> Unit = {},

    val retry: (() -> Unit)? = {}
)
