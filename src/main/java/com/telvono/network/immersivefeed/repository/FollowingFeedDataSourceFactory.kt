package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a new following feed source after each invalidation and hands it to sourceLiveData, so
 * observers follow the current one.
 */
class FollowingFeedDataSourceFactory(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    private val retryExecutor: Executor
) : DataSource.Factory<String, Project>() {

    @JvmField
    val sourceLiveData: MutableLiveData<FollowingFeedDataSource> = MutableLiveData()

    override fun create(): DataSource<String, Project> {
        val source = FollowingFeedDataSource(graphQlApi, scope, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}
