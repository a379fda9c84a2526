package com.telvono.network.hire.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.services.FreelanceService

/** The services of the hire search with their load state, retry and source factory. */
data class ServicesSearchResultListing(
    val pagedList: LiveData<PagedList<FreelanceService>>,
    val networkState: LiveData<SearchNetworkState>,
    val refreshState: LiveData<SearchNetworkState>,
    val retry: () -> Any?,
    val dataSourceFactory: ServicesSearchDataSourceFactory
)
