/*
 * Loads job listings page by page for a Paging library list, with pages numbered from 1 and
 * fetched through the GraphQL jobs API using a fixed filter and sort. loadInitial requests page 1
 * and loadAfter requests the page key handed back by the previous callback, each running in the
 * supplied coroutine scope and collecting the call's response flow. Each response either feeds
 * items and the next page key to the paging callback or reports an error. Alongside the items,
 * networkState and totalCount are updated for observers of loading status and the result count.
 */
package com.telvono.network.jobs.repository

import com.apollographql.apollo3.ApolloCall
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.CombinedJobListingsQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.mappers.toCombinedJobs
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JobsTabFeedDataSource(
    private val graphQlApi: JobsInterface,
    private val scope: CoroutineScope,
    private val filter: CombinedJobListingFilter,
    private val sort: String?
) : PageKeyedDataSource<Int, JobListItem>() {

    /**
     * Initial loads move this through RUNNING to SUCCESS, SUCCESS_EMPTY or a failed state, while
     * later pages only ever post failedToLoadNextPage.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Taken from metaContent.totalJobs, falling back to 0 when that value is absent or the initial
     * load throws an ApolloException.
     */
    val totalCount = MutableLiveData<Int>()

    /**
     * Paging only runs forward, since loadInitial always passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, JobListItem>
    ) {
        // no-op
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, JobListItem>
    ) {
        // Posted before the coroutine starts, so observers can show loading while the request
        // runs.
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                (graphQlApi.searchJobs(1, filter, sort.orEmpty()) as ApolloCall<CombinedJobListingsQuery.Data>).toFlow()
                    .onEach {
                        // Only the first GraphQL error message is reported, or an empty string if
                        // it has none.
                        if (it.hasErrors()) {
                            FieldHelpers.postNetworkStateError(
                                NetworkState,
                                it.errors?.get(0)?.message ?: "",
                                networkState
                            )
                        } else {
                            val response = it.data as CombinedJobListingsQuery.Data?
                            totalCount.postValue(response?.combinedJobListings?.metaContent?.totalJobs?.toInt() ?: 0)
                            // A null or empty node list gives the callback no items and null keys
                            // in both directions, so no loadAfter call follows.
                            if (response?.combinedJobListings?.nodes.isNullOrEmpty()) {
                                callback.onResult(emptyList(), null, null)
                                networkState.postValue(NetworkState.SUCCESS_EMPTY)
                            } else {
                                val items = response?.toCombinedJobs() ?: emptyList()
                                // Page 1 was just loaded, so when the server reports more results
                                // the next key is 2.
                                val pageKey = if (response?.combinedJobListings?.pageInfo?.hasNextPage == true) {
                                    2
                                } else {
                                    null
                                }
                                callback.onResult(items, null, pageKey)
                                networkState.postValue(NetworkState.SUCCESS)
                            }
                        }
                    }.collect()
            } catch (e: ApolloException) {
                // The count is reset to 0 so that no stale total remains next to the failed state.
                totalCount.postValue(0)
                networkState.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, JobListItem>
    ) {
        // This is the key from the previous callback, for example 2 right after the initial load.
        val currentPage = params.key
        scope.launch {
            try {
                (graphQlApi.searchJobs(currentPage, filter, sort.orEmpty()) as ApolloCall<CombinedJobListingsQuery.Data>).toFlow()
                    .onEach {
                        if (it.hasErrors()) {
                            networkState.postValue(
                                NetworkState.failedToLoadNextPage(it.errors?.get(0)?.message)
                            )
                        } else {
                            val response = it.data as CombinedJobListingsQuery.Data?
                            if (response?.combinedJobListings?.nodes.isNullOrEmpty()) {
                                // A null next key here ends forward paging.
                                callback.onResult(emptyList(), null)
                            } else {
                                val items = response?.toCombinedJobs() ?: emptyList()
                                val pageKey = if (response?.combinedJobListings?.pageInfo?.hasNextPage == true) {
                                    // For example, page 3 with hasNextPage true yields key 4.
                                    currentPage + 1
                                } else {
                                    null
                                }
                                callback.onResult(items, pageKey)
                            }
                        }
                    }.collect()
            } catch (e: ApolloException) {
                // Unlike the initial load, totalCount is left as it was.
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    companion object
}
