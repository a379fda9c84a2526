package com.telvono.belive.adobe.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.belive.adobe.models.response.Video

/**
 * The paged videos of a "view all" screen, their load state, and the action that retries a failed
 * load.
 */
data class VideosViewAllResultListing(
    val pagedList: LiveData<PagedList<Video>>,
    val networkState: LiveData<NetworkState>,
    val retry: () -> Unit = {},
)
