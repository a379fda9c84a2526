/*
 * Builds the main jobs feed as paged LiveData from a factory that starts with the given filter and
 * sort. The count and network state follow the factory's current data source through switchMap.
 * Everything is bundled into a JobsFeedResultListing whose callbacks hand filter and sort changes
 * to the factory.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.telvono.network.jobs.data.JobsFeedResultListing
import com.telvono.network.jobs.repository.JobsTabFeedDataSourceFactory
import com.telvono.network.jobs.repository.JobsTabFeedRepository

class JobsTabFeedViewModel(
    initialFilter: CombinedJobListingFilter,
    initialSort: String?
) : ViewModel() {

    /**
     * The repository is lazy in name only, because the init block reads graphQlApi and so builds
     * it at construction.
     */
    val repository by lazy { JobsTabFeedRepository(GraphQlApi()) }
    val feedResultListing: JobsFeedResultListing

    init {
        val factory = JobsTabFeedDataSourceFactory(repository.graphQlApi, viewModelScope, initialFilter, initialSort)
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(40)
            .setEnablePlaceholders(false)
            .build()
        val livePagedList = factory.toLiveData(config)
        val totalFeedItemCount = factory.sourceLiveData.switchMap { it.totalCount }
        val networkState = factory.sourceLiveData.switchMap { it.networkState }
        feedResultListing = JobsFeedResultListing(
            pagedList = livePagedList,
            networkState = networkState,
            totalFeedItemCount = totalFeedItemCount,
            refresh = { factory.sourceLiveData.value?.invalidate() },
            updateFilterAndRefresh = { factory.updateFilter(it) },
            updateSortAndRefresh = { factory.updateSort(it) }
        )
    }

    /**
     * Kotlin runs initializers in textual order, so these run after init and feedResultListing is
     * already assigned.
     */
    val pagedList = feedResultListing.pagedList
    val networkState = feedResultListing.networkState
    val refreshState = feedResultListing.totalFeedItemCount
    /**
     * Does nothing when the factory has not yet produced a data source.
     */
    fun refresh() {
        feedResultListing.refresh.invoke()
    }

}
