package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * One page of a search: the items, the cursor of the next page (null at the end) and, when the
 * server withheld the results, its notice (title, text and the two help links).
 */
class SearchPage<T>(
    val items: List<T>,
    val nextCursor: String?,
    val csamTitle: String? = null,
    val csamMessage: String? = null,
    val csamLinks: List<String>? = null
)

/**
 * The search pages of one query and filter, keyed by the server's cursor. A failed load is kept
 * in retryAction, which the factory's retry runs on the executor.
 */
abstract class SearchResultDataSource<T : Any>(
    @JvmField val graphQlApi: SearchInterface,
    @JvmField val query: String,
    @JvmField val filters: SearchResultFilter,
    @JvmField val scope: CoroutineScope,
    @JvmField val executor: Executor
) : PageKeyedDataSource<String, T>() {

    @JvmField
    val networkState = MutableLiveData<SearchNetworkState>()

    @JvmField
    var retryAction: Function0<Any?>? = null

    /** Fetches one page after the given cursor (null for the first page). */
    protected abstract suspend fun fetch(after: String?, pageSize: Int): SearchPage<T>

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, T>) {
        networkState.postValue(SearchNetworkState.RUNNING)
        scope.launch {
            try {
                val page = fetch(null, params.requestedLoadSize)
                retryAction = null
                callback.onResult(page.items, null, page.nextCursor)
                networkState.postValue(
                    when {
                        page.csamTitle != null || page.csamMessage != null ->
                            SearchNetworkState.csamViolation(page.csamTitle, page.csamMessage, page.csamLinks)
                        page.items.isEmpty() -> SearchNetworkState.SUCCESS_EMPTY
                        else -> SearchNetworkState.SUCCESS
                    }
                )
            } catch (e: Exception) {
                retryAction = { loadInitial(params, callback) }
                networkState.postValue(SearchNetworkState.failed(e.message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {}

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, T>) {
        networkState.postValue(SearchNetworkState.RUNNING)
        scope.launch {
            try {
                val page = fetch(params.key, params.requestedLoadSize)
                retryAction = null
                callback.onResult(page.items, page.nextCursor)
                networkState.postValue(SearchNetworkState.SUCCESS)
            } catch (e: Exception) {
                retryAction = { loadAfter(params, callback) }
                networkState.postValue(SearchNetworkState.failed(e.message))
            }
        }
    }
}
