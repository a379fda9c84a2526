package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import com.telvono.network.immersivefeed.mapper.ForYouFeedResponseMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * The For You feed: the server picks the projects, so each next page asks for more while leaving
 * out those already loaded (filter). The key is the project id; the last failed load is kept in
 * retry.
 */
class ForYouFeedDataSource(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    @JvmField val retryExecutor: Executor
) : ItemKeyedDataSource<String, Project>() {

    @JvmField
    val networkState = MutableLiveData<NetworkState>()

    /** The state of the first page only. */
    @JvmField
    val initialLoad = MutableLiveData<NetworkState>()

    @JvmField
    var retry: Function0<Any?>? = null

    /** The id of the last project loaded. */
    var cursor: String? = null

    /** The ids of the projects loaded so far, which the next page leaves out. */
    val filter: MutableList<Long> = mutableListOf()

    /** Repeats the last failed load, if any. */
    fun retryAllFailed() {
        val previous = retry
        retry = null
        previous?.let { retryExecutor.execute { it.invoke() } }
    }

    override fun getKey(item: Project): String = item.id.toString()

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<Project>) {
        networkState.postValue(NetworkState.RUNNING)
        initialLoad.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                val projects = load(params.requestedLoadSize)
                retry = null
                callback.onResult(projects)
                networkState.postValue(NetworkState.SUCCESS)
                initialLoad.postValue(if (projects.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS)
            } catch (e: Exception) {
                retry = ForYouFeedLoadInitialTask(this@ForYouFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failed(e.message))
                initialLoad.postValue(NetworkState.failed(e.message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<Project>) {}

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<Project>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                val projects = load(params.requestedLoadSize)
                retry = null
                callback.onResult(projects)
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: Exception) {
                retry = ForYouFeedLoadAfterTask(this@ForYouFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failedToLoadNextPage(e.message))
            }
        }
    }

    private suspend fun load(count: Int): List<Project> {
        val response = graphQlApi.getForYouFeed(count.toLong(), filter.toList()).first()
        val projects = ForYouFeedResponseMapper.toImmersiveFeedResponse(response.dataAssertNoErrors).projectList
            .filter { it.id.toLong() !in filter }
        filter.addAll(projects.map { it.id.toLong() })
        projects.lastOrNull()?.let { cursor = getKey(it) }
        return projects
    }
}
