/*
 * Builds paged data sources of BehanceUser search results, keyed by String, each from the
 * factory's current query and filters plus the shared API, scope and retry executor. updateSearch
 * only stores new query and filters, so they take effect at the next create(), which publishes
 * each new source through sourceLiveData. refresh and retry pass this factory to
 * PeopleSearchInvalidator.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

class PeopleSearchDataSourceFactory(
        val graphQlApi: SearchInterface,
        val scope: CoroutineScope,
        private var query: String = "",
        private var filters: SearchResultFilter,
        private val retryExecutor: Executor): DataSource.Factory<String, BehanceUser>(), PeopleSearchDataRepository.SearchPeopleInterface {

    val sourceLiveData = MutableLiveData<PeopleSearchDataSource>()

    override fun updateSearch(query: String, filters: SearchResultFilter) {
        this.query = query
        this.filters = filters
    }

    override fun create(): DataSource<String, BehanceUser> {
        val source = PeopleSearchDataSource(graphQlApi, query, filters, scope, retryExecutor)
        // postValue is applied later on the main thread, so the value read just below can still be
        // the previously created source.
        sourceLiveData.postValue(source)
        // Invalidate the current source once the factory's query no longer matches it
        sourceLiveData.value?.apply {
            if (this.query != this@PeopleSearchDataSourceFactory.query) {
                invalidate()
            }
        }
        return source
    }

    fun refresh() {
        PeopleSearchInvalidator(this, 0).invoke()
    }

    fun retry() {
        PeopleSearchInvalidator(this, 1).invoke()
    }
}
