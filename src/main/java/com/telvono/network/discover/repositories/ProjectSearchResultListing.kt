package com.telvono.network.discover.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.project.Project

/**
 * Everything a screen needs for one project search: paged results, network state, and refresh and
 * retry actions.
 */
data class ProjectSearchResultListing(
    val sourceFactory: ProjectSearchDataSourceFactory,
    val pagedList: LiveData<PagedList<Project>>,
    val networkState: LiveData<SearchNetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
