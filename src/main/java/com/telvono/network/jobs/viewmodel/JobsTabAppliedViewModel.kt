/*
 * Builds a paged feed of applied jobs. A data source factory bound to viewModelScope is turned
 * into a LiveData of PagedList. The total count and network state of the factory's current data
 * source are exposed through switchMap. Everything is bundled into a JobsFeedResultListing, whose
 * refresh invalidates the current source so that paging creates a new one.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.networking.GraphQlApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.network.jobs.data.JobsFeedResultListing
import com.telvono.network.jobs.repository.JobsTabAppliedDataSourceFactory
import com.telvono.network.jobs.repository.JobsTabAppliedRepository

class JobsTabAppliedViewModel : ViewModel() {

    private val repository by lazy { JobsTabAppliedRepository(GraphQlApi()) }
    val feedResultListing: JobsFeedResultListing

    init {
        val factory = JobsTabAppliedDataSourceFactory(repository.graphQlApi, viewModelScope)
        // Pages hold 20 items and the first load asks for 40. Placeholders are off, so the list
        // counts only the items that have loaded.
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
            updateFilterAndRefresh = { }
        )
    }

    val pagedList = feedResultListing.pagedList
    val networkState = feedResultListing.networkState
    val refreshState = feedResultListing.totalFeedItemCount


}
