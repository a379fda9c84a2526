/*
 * Builds a new FollowingFeedDataSource each time the paging library asks, handing it the shared
 * service, scope and retry executor. Each new source is posted to sourceLiveData, so observers can
 * reach the current source's states and retry.
 */
package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

class FollowingFeedDataSourceFactory(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    private val retryExecutor: Executor
) : DataSource.Factory<String, Project>() {

    @JvmField
    val sourceLiveData: MutableLiveData<FollowingFeedDataSource> = MutableLiveData()

    /**
     * postValue is used because create may run off the main thread; the new source reaches
     * observers on the main thread afterwards.
     */
    override fun create(): DataSource<String, Project> {
        val source = FollowingFeedDataSource(graphQlApi, scope, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}
