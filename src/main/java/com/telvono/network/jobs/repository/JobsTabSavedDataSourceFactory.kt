/*
 * Builds a new JobsTabSavedDataSource each time Paging asks for one and publishes it through
 * sourceLiveData. Observers can then reach the current source's networkState and totalCount, or
 * invalidate it.
 */
package com.telvono.network.jobs.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import kotlinx.coroutines.CoroutineScope

class JobsTabSavedDataSourceFactory(
    val graphQlApi: JobsInterface,
    val scope: CoroutineScope
) : DataSource.Factory<Int, JobListItem>() {

    val sourceLiveData: MutableLiveData<JobsTabSavedDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, JobListItem> {
        val source = JobsTabSavedDataSource(graphQlApi, scope)
        sourceLiveData.postValue(source)
        return source
    }

}
