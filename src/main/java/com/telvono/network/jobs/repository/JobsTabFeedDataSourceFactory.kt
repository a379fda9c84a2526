package com.telvono.network.jobs.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import kotlinx.coroutines.CoroutineScope

class JobsTabFeedDataSourceFactory(
    val graphQlApi: JobsInterface,
    private val scope: CoroutineScope,
    var filter: CombinedJobListingFilter,
    var sort: String?
) : DataSource.Factory<Int, JobListItem>() {

    /**
     * create() puts each new source here, so observers can reach its networkState and totalCount.
     */
    val sourceLiveData = MutableLiveData<JobsTabFeedDataSource>()

    override fun create(): DataSource<Int, JobListItem> {
        // filter and sort are read when create() runs, so changing them affects only later
        // sources.
        val source = JobsTabFeedDataSource(graphQlApi, scope, filter, sort)
        sourceLiveData.postValue(source)
        return source
    }

    /** Applies a new filter and reloads the feed from its first page. */
    fun updateFilter(filter: CombinedJobListingFilter) {
        this.filter = filter
        sourceLiveData.value?.invalidate()
    }

    /** Applies a new sort and reloads the feed from its first page. */
    fun updateSort(sort: String) {
        this.sort = sort
        sourceLiveData.value?.invalidate()
    }
}
