/*
 * Holds the current moodboard query and filters and builds a MoodboardSearchDataSource from them
 * whenever paging asks. updateSearch only stores the new values. Sources already made keep their
 * own values, so results change only when a new source is created. Each new source is posted to
 * sourceLiveData.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** Makes the sources of the moodboard search; a new search takes effect on the next refresh. */
class MoodboardSearchDataSourceFactory(
    val graphQlApi: SearchInterface,
    val scope: CoroutineScope,
    private var query: String = "",
    private var filters: SearchResultFilter,
    private val retryExecutor: Executor
) : DataSource.Factory<String, Moodboard>(), MoodboardSearchDataRepository.SearchMoodboardsInterface {

    val sourceLiveData = MutableLiveData<MoodboardSearchDataSource>()

    override fun updateSearch(query: String, filters: SearchResultFilter) {
        this.query = query
        this.filters = filters
    }

    override fun create(): DataSource<String, Moodboard> {
        val source = MoodboardSearchDataSource(graphQlApi, query, filters, scope, retryExecutor)
        // Posted rather than set, so create may run off the main thread; observers receive it
        // later.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * refresh and retry both run MoodboardSearchInvalidator on this factory, with 0 and 1 as the
     * second argument.
     */
    fun refresh() {
        MoodboardSearchInvalidator(this, 0).invoke()
    }

    fun retry() {
        MoodboardSearchInvalidator(this, 1).invoke()
    }
}
