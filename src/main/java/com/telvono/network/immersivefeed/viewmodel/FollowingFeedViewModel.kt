/*
 * Builds the paged following feed: a data source factory feeds a LiveData of PagedList, and the
 * current source's network and initial-load states are exposed through a SplitFeedListing along
 * with refresh and retry actions. Boundary callbacks turn end-of-list and empty-feed events into
 * the endReached and networkState flags.
 */
package com.telvono.network.immersivefeed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import androidx.paging.toLiveData
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.immersivefeed.repository.FollowingFeedDataSourceFactory
import com.telvono.network.immersivefeed.repository.FollowingFeedRepository
import com.telvono.network.immersivefeed.repository.SplitFeedListing

internal class FollowingFeedViewModel() : ViewModel() {

    private val repository by lazy { FollowingFeedRepository() }
    val pagedList: LiveData<PagedList<Project>>
    /**
     * Posted true each time the last loaded item reaches the end of the list; only the fact of an
     * update carries meaning.
     */
    val endReached: MutableLiveData<Any> = MutableLiveData()
    /**
     * Unlike networkStateLiveData, this holds no NetworkState; it is posted true only when the
     * first load yields no items.
     */
    val networkState: MutableLiveData<Any> = MutableLiveData()
    val refreshState: LiveData<NetworkState>
    val feedListing: SplitFeedListing
    val networkStateLiveData : LiveData<NetworkState>

    init {
        val onItemAtEnd: () -> Unit = { endReached.postValue(true) }
        val onZeroItems: () -> Unit = { networkState.postValue(true) }

        val factory = FollowingFeedDataSourceFactory(
            repository.immersiveFeedInterface,
            viewModelScope,
            repository.networkExecutor
        )
        // The first load asks for 20 items, two pages of 10, and later loads fetch 10 each;
        // without placeholders the list grows only as items arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        val livePagedList = factory.toLiveData(
            config,
            boundaryCallback = object : PagedList.BoundaryCallback<Project>() {
                override fun onItemAtEndLoaded(itemAtEnd: Project) {
                    onItemAtEnd()
                }

                override fun onZeroItemsLoaded() {
                    onZeroItems()
                }
            },
            fetchExecutor = repository.networkExecutor
        )

        // switchMap follows whichever source the factory last published, so after a refresh the
        // states come from the new source; the two lambdas read the current value at call time and
        // do nothing while it is null.
        feedListing = SplitFeedListing(
            livePagedList,
            factory.sourceLiveData.switchMap { it.networkState },
            factory.sourceLiveData.switchMap { it.initialLoad },
            { factory.sourceLiveData.value?.invalidate() },
            { factory.sourceLiveData.value?.retryAllFailed() }
        )

        pagedList = feedListing.pagedList
        refreshState = feedListing.refreshState
        networkStateLiveData = feedListing.networkState
        SingleLiveEvent<Any>()
    }
}
