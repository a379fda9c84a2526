package com.telvono.network.discover.singleImage.repository

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/**
 * Starts a paged image search and bundles it as a SingleImageSearchResultListing. Pages of 25, no
 * placeholders, as the search screen's other listings.
 */
class SingleImageRepository(val apolloClient: SearchInterface, val retryExecutor: Executor) {

    /** Changes the query and filters; the new values apply from the next source the factory creates. */
    interface SearchSingleImageInterface {
        fun updateSearch(query: String, filters: SearchResultFilter)
    }

    fun search(scope: CoroutineScope, query: String, filters: SearchResultFilter): SingleImageSearchResultListing {
        val sourceFactory = SingleImageSearchDataSourceFactory(apolloClient, query, scope, filters, retryExecutor)
        val config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25)
            .setPrefetchDistance(5).setEnablePlaceholders(false).build()
        return SingleImageSearchResultListing(
            parameterInterface = sourceFactory,
            pagedList = sourceFactory.toLiveData(config),
            networkState = sourceFactory.sourceLiveData.switchMap { it.networkState },
            refresh = { SingleImageSearchInvalidator(sourceFactory, 0).invoke() },
            retry = { SingleImageSearchInvalidator(sourceFactory, 1).invoke() }
        )
    }

    companion object {
        @JvmField
        val stable = 0
    }
}
