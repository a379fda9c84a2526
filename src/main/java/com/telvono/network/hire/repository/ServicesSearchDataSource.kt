/*
 * Pages freelance services by cursor. loadInitial and loadAfter each post RUNNING, fetch a page in
 * a coroutine on the given scope, hand it to the paging callback and then post the outcome. On
 * failure, they keep a closure that re-runs the same load with the same params and callback, and
 * retryAllFailed runs it once. The first page also posts the total count.
 */
package com.telvono.network.hire.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.mappers.toFreelanceService
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter
import com.telvono.network.hire.data.TotalEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The freelance services that a hire search finds, a page at a time. */
class ServicesSearchDataSource(
    val service: GraphQlApi,
    val query: String,
    val filters: FreelanceServiceSearchFilter,
    val scope: CoroutineScope
) : PageKeyedDataSource<String, FreelanceService>() {

    /**
     * Posted from both loads: RUNNING first, then a success state or a failure carrying the
     * exception's message.
     */
    val networkState = MutableLiveData<SearchNetworkState>()
    /**
     * Holds the last failed load. It is cleared by every successful load and when it is retried.
     */
    var retryAction: (() -> Any?)? = null

    /** How many services the search found in all. */
    val totalCount = MutableLiveData<TotalEntity>()

    private suspend fun fetch(after: String?, pageSize: Int): Pair<List<FreelanceService>, String?> {
        // A response with no freelanceServices block gives an empty page and no next key.
        val services = service.searchFreelanceServices(query, filters, pageSize.toLong(), after).execute().dataAssertNoErrors.freelanceServices
            ?: return Pair(emptyList(), null)
        // Posted once per source, only for the first page, with true where the creatives source
        // passes false.
        if (after == null) totalCount.postValue(TotalEntity(services.metaContent.totalEntityCount, true))
        return Pair(
            services.nodes.map { it.fragments.freelanceServiceFragment.toFreelanceService() },
            services.pageInfo.endCursor?.takeIf { services.pageInfo.hasNextPage }
        )
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FreelanceService>) {
        networkState.postValue(SearchNetworkState.RUNNING)
        scope.launch {
            try {
                // The first page always fetches without a cursor.
                val (items, next) = fetch(null, params.requestedLoadSize)
                retryAction = null
                // The previous key is null, so no page is ever placed before the first one.
                callback.onResult(items, null, next)
                // Only the first page can report empty. For example, 0 services posts
                // SUCCESS_EMPTY and 20 services posts SUCCESS.
                networkState.postValue(if (items.isEmpty()) SearchNetworkState.SUCCESS_EMPTY else SearchNetworkState.SUCCESS)
            } catch (e: Exception) {
                // Captures the original params and callback, so a retry asks for the same page and
                // feeds the same callback.
                retryAction = { loadInitial(params, callback) }
                networkState.postValue(SearchNetworkState.failed(e.message))
            }
        }
    }

    /**
     * Left empty because the initial load passes null as its previous key, so paging has no
     * earlier page to ask for.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FreelanceService>) {}

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FreelanceService>) {
        networkState.postValue(SearchNetworkState.RUNNING)
        scope.launch {
            try {
                // params.key is the cursor that the previous page handed back as its next key.
                val (items, next) = fetch(params.key, params.requestedLoadSize)
                retryAction = null
                callback.onResult(items, next)
                // Appends always report SUCCESS, even when the page is empty.
                networkState.postValue(SearchNetworkState.SUCCESS)
            } catch (e: Exception) {
                retryAction = { loadAfter(params, callback) }
                networkState.postValue(SearchNetworkState.failed(e.message))
            }
        }
    }

    /** Runs the load that failed last, if any. */
    fun retryAllFailed() {
        // The action is cleared before it runs, so a new action set if the retried load fails
        // again is kept.
        val retry = retryAction
        retryAction = null
        retry?.invoke()
    }
}
