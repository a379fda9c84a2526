package com.telvono.network.hire.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.network.hire.HireCreative

/** The creatives of the hire search with their load state, retry and source factory. */
data class HireCreativesResultListing(
    val pagedList: LiveData<PagedList<HireCreative>>,
    val networkState: LiveData<SearchNetworkState>,
    val refreshState: LiveData<SearchNetworkState>,
    val retry: () -> Any?,
    val dataSourceFactory: HireCreativesDataSourceFactory
)
