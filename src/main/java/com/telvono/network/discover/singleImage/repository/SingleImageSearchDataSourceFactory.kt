/*
 * Holds the current query and filters of the image search and builds a SingleImageSearchDataSource
 * from them on each create call, posting it to sourceLiveData. updateSearch only stores the new
 * values; a running source keeps the ones it was built with, so a change shows once the source is
 * invalidated and recreated.
 */
package com.telvono.network.discover.singleImage.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** Makes the sources of the image search; a new search takes effect on the next refresh. */
class SingleImageSearchDataSourceFactory(
    val graphQlApi: SearchInterface,
    private var query: String = "",
    val scope: CoroutineScope,
    private var filters: SearchResultFilter,
    private val retryExecutor: Executor
) : DataSource.Factory<String, SingleImage>(), SingleImageRepository.SearchSingleImageInterface {

    val sourceLiveData = MutableLiveData<SingleImageSearchDataSource>()

    override fun updateSearch(query: String, filters: SearchResultFilter) {
        this.query = query
        this.filters = filters
    }

    override fun create(): DataSource<String, SingleImage> {
        // query and filters are read at creation, so each source stays fixed to the search current
        // at that moment.
        val source = SingleImageSearchDataSource(graphQlApi, query, filters, scope, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * refresh and retry each build a SingleImageSearchInvalidator on this factory, differing only
     * in the integer passed.
     */
    fun refresh() {
        SingleImageSearchInvalidator(this, 0).invoke()
    }

    fun retry() {
        SingleImageSearchInvalidator(this, 1).invoke()
    }
}
