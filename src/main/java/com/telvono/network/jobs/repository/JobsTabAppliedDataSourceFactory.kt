/*
 * Builds a new JobsTabAppliedDataSource on each create call, reusing the same API and scope, and
 * posts it to sourceLiveData so observers can follow the current source's state.
 */
package com.telvono.network.jobs.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import kotlinx.coroutines.CoroutineScope

class JobsTabAppliedDataSourceFactory(val graphQlApi: JobsInterface,
                                      val scope: CoroutineScope
) : DataSource.Factory<Int, JobListItem>() {

    val sourceLiveData = MutableLiveData<JobsTabAppliedDataSource>()
    override fun create(): DataSource<Int, JobListItem> {
        val source = JobsTabAppliedDataSource(graphQlApi,scope)
        sourceLiveData.postValue(source)
        return source
    }
}
