package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

class ForYouFeedDataSourceFactory(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    private val retryExecutor: Executor
) : DataSource.Factory<String, Project>() {

    @JvmField
    val sourceLiveData : MutableLiveData<ForYouFeedDataSource> = MutableLiveData()
    /**
     * Paging calls create again after every invalidation, so each new source is posted to
     * sourceLiveData and observers can reach the current one.
     */
    override fun create(): DataSource<String, Project> {
        val source = ForYouFeedDataSource(graphQlApi, scope, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}
