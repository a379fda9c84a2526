package com.telvono.network.discover.repositories

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/**
 * Starts a paged people search and bundles it as a PeopleSearchResultListing. Pages of 25, no
 * placeholders, as the search screen's other listings.
 */
class PeopleSearchDataRepository(val apolloClient: SearchInterface, val retryExecutor: Executor) {

    /** Changes the query and filters; the new values apply from the next source the factory creates. */
    interface SearchPeopleInterface {
        fun updateSearch(query: String, filters: SearchResultFilter)
    }

    fun search(scope: CoroutineScope, query: String, filters: SearchResultFilter): PeopleSearchResultListing {
        val sourceFactory = PeopleSearchDataSourceFactory(apolloClient, scope, query, filters, retryExecutor)
        val config = PagedList.Config.Builder().setPageSize(25).setInitialLoadSizeHint(25)
            .setPrefetchDistance(5).setEnablePlaceholders(false).build()
        return PeopleSearchResultListing(
            peopleSearchParameterInterface = sourceFactory,
            pagedList = sourceFactory.toLiveData(config),
            networkState = sourceFactory.sourceLiveData.switchMap { it.networkState },
            refresh = { PeopleSearchInvalidator(sourceFactory, 0).invoke() },
            retry = { PeopleSearchInvalidator(sourceFactory, 1).invoke() }
        )
    }

    companion object {
        @JvmField
        val stable = 0
    }
}
