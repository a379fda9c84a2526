package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import com.telvono.network.immersivefeed.mapper.ForYouFeedResponseMapper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Pages the For You feed. Each later page asks the server to leave out the projects already
 * loaded; the key of an item is its project id. A failed load is kept in retry so that
 * retryAllFailed can run it again on retryExecutor.
 */
class ForYouFeedDataSource(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    @JvmField val retryExecutor: Executor
) : ItemKeyedDataSource<String, Project>() {

    @JvmField
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    @JvmField
    var retry: Function0<Any?>? = null
    private val loadedProjectIds = mutableListOf<Long>()

    fun retryAllFailed() {
        val previousRetry = retry
        retry = null
        previousRetry?.let { retryExecutor.execute { it.invoke() } }
    }

    override fun getKey(item: Project): String = item.id.toString()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<Project>) {
        networkState.postValue(NetworkState.RUNNING)
        initialLoad.postValue(NetworkState.RUNNING)
        loadedProjectIds.clear()
        scope.launch {
            try {
                graphQlApi.getForYouFeed(params.requestedLoadSize.toLong(), emptyList())
                    .onEach { response ->
                        val data = response.data
                        if (response.hasErrors() || data == null) {
                            val message = response.errors?.firstOrNull()?.message
                            retry = ForYouFeedLoadInitialTask(this@ForYouFeedDataSource, params, callback, 0)
                            networkState.postValue(NetworkState.failed(message))
                            initialLoad.postValue(NetworkState.failed(message))
                        } else {
                            retry = null
                            val projects = ForYouFeedResponseMapper.toImmersiveFeedResponse(data).projectList
                            loadedProjectIds += projects.map { it.id.toLong() }
                            callback.onResult(projects)
                            val state = if (projects.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS
                            networkState.postValue(state)
                            initialLoad.postValue(state)
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                retry = ForYouFeedLoadInitialTask(this@ForYouFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failed(e.localizedMessage))
                initialLoad.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Project>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                graphQlApi.getForYouFeed(params.requestedLoadSize.toLong(), loadedProjectIds.toList())
                    .onEach { response ->
                        val data = response.data
                        if (response.hasErrors() || data == null) {
                            retry = ForYouFeedLoadAfterTask(this@ForYouFeedDataSource, params, callback, 0)
                            networkState.postValue(NetworkState.failedToLoadNextPage(response.errors?.firstOrNull()?.message))
                        } else {
                            retry = null
                            val projects = ForYouFeedResponseMapper.toImmersiveFeedResponse(data).projectList
                            loadedProjectIds += projects.map { it.id.toLong() }
                            callback.onResult(projects)
                            networkState.postValue(NetworkState.SUCCESS)
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                retry = ForYouFeedLoadAfterTask(this@ForYouFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Project>) {
        // The feed only pages forward.
    }
}
