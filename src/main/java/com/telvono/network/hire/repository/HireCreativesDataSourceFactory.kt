/*
 * Makes the paged sources for hire creatives. It keeps the latest query and filters, and each
 * create builds a source from them and publishes it in sourceLiveData. updateSearch replaces both
 * values and invalidates the published source, which makes paging call create again.
 */
package com.telvono.network.hire.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.network.hire.HireCreative
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executors

/** Makes the creatives sources of the hire search; a new search invalidates the current one. */
class HireCreativesDataSourceFactory(
    val service: GraphQlApi,
    private var query: String,
    private var filters: SearchResultFilter,
    val scope: CoroutineScope
) : DataSource.Factory<String, HireCreative>() {

    /**
     * Holds the most recently created source, which updateSearch invalidates.
     */
    val sourceLiveData = MutableLiveData<HireCreativesDataSource>()
    /**
     * A single-thread executor shared by every source this factory creates.
     */
    private val retryExecutor = Executors.newSingleThreadExecutor()

    /** Searches anew with the query and filters. */
    fun updateSearch(query: String, filters: SearchResultFilter) {
        this.query = query
        this.filters = filters
        // If no source has been published yet, nothing is invalidated, and the new values take
        // effect at the first create.
        sourceLiveData.value?.invalidate()
    }

    override fun create(): DataSource<String, HireCreative> {
        val source = HireCreativesDataSource(service, query, filters, scope, retryExecutor)
        // postValue is used because create may run off the main thread. Observers therefore see
        // the source some time after it is returned.
        sourceLiveData.postValue(source)
        return source
    }
}
