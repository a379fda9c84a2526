package com.telvono.network.discover.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.moodboard.Moodboard

/**
 * Everything a screen needs for one moodboard search: paged results, network state, and refresh and
 * retry actions.
 */
data class MoodboardSearchResultListing(
    val sourceFactory: MoodboardSearchDataSourceFactory,
    val pagedList: LiveData<PagedList<Moodboard>>,
    val networkState: LiveData<SearchNetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
