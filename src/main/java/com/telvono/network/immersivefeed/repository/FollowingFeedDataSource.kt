package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import com.telvono.network.immersivefeed.mapper.FollowingFeedResponseMapper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Pages the following feed by the server's cursor. A failed load is kept in retry so that
 * retryAllFailed can run it again on retryExecutor.
 */
class FollowingFeedDataSource(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    @JvmField val retryExecutor: Executor
) : PageKeyedDataSource<String, Project>() {

    @JvmField
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    @JvmField
    var retry: Function0<Any?>? = null

    fun retryAllFailed() {
        val previousRetry = retry
        retry = null
        previousRetry?.let { retryExecutor.execute { it.invoke() } }
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Project>) {
        networkState.postValue(NetworkState.RUNNING)
        initialLoad.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                graphQlApi.getFollowingFeed(null, params.requestedLoadSize.toLong())
                    .onEach { response ->
                        val data = response.data
                        if (response.hasErrors() || data == null) {
                            val message = response.errors?.firstOrNull()?.message
                            retry = FollowingFeedLoadInitialTask(this@FollowingFeedDataSource, params, callback, 0)
                            networkState.postValue(NetworkState.failed(message))
                            initialLoad.postValue(NetworkState.failed(message))
                        } else {
                            retry = null
                            val projects = FollowingFeedResponseMapper.toImmersiveFeedResponse(data).projectList
                            callback.onResult(projects, null, data.networkFeed?.pageInfo?.endCursor)
                            val state = if (projects.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS
                            networkState.postValue(state)
                            initialLoad.postValue(state)
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                retry = FollowingFeedLoadInitialTask(this@FollowingFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failed(e.localizedMessage))
                initialLoad.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Project>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                graphQlApi.getFollowingFeed(params.key, params.requestedLoadSize.toLong())
                    .onEach { response ->
                        val data = response.data
                        if (response.hasErrors() || data == null) {
                            retry = FollowingFeedLoadAfterTask(this@FollowingFeedDataSource, params, callback, 0)
                            networkState.postValue(NetworkState.failedToLoadNextPage(response.errors?.firstOrNull()?.message))
                        } else {
                            retry = null
                            callback.onResult(
                                FollowingFeedResponseMapper.toImmersiveFeedResponse(data).projectList,
                                data.networkFeed?.pageInfo?.endCursor
                            )
                            networkState.postValue(NetworkState.SUCCESS)
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                retry = FollowingFeedLoadAfterTask(this@FollowingFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Project>) {
        // The feed only pages forward.
    }
}
