/*
 * Pages the Following feed for the paging library, forward only since loadBefore does nothing.
 * loadInitial and loadAfter post RUNNING, run the shared load in scope, hand the page to the
 * callback and then post success or failure. load queries getFollowingFeed and returns the mapped
 * projects with the next page's cursor. On failure, retry holds a task built with the same params
 * and callback, and retryAllFailed runs it on retryExecutor.
 */
package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import com.telvono.network.immersivefeed.mapper.FollowingFeedResponseMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * The projects of the people the user follows, a page at a time, keyed by the feed's cursor. The
 * last failed load is kept in retry.
 */
class FollowingFeedDataSource(
    private val graphQlApi: ImmersiveFeedInterface,
    private val scope: CoroutineScope,
    @JvmField val retryExecutor: Executor
) : PageKeyedDataSource<String, Project>() {

    /**
     * The state of every load, the first page and the next ones alike.
     */
    @JvmField
    val networkState = MutableLiveData<NetworkState>()

    /** The state of the first page only. */
    @JvmField
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * Set on a failed load and cleared on success, so it holds only the most recent failure.
     */
    @JvmField
    var retry: Function0<Any?>? = null

    /** Repeats the last failed load, if any. */
    fun retryAllFailed() {
        // Cleared before the task runs, so a second call made meanwhile finds null and does
        // nothing.
        val previous = retry
        retry = null
        previous?.let { retryExecutor.execute { it.invoke() } }
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Project>) {
        networkState.postValue(NetworkState.RUNNING)
        initialLoad.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                val page = load(null, params.requestedLoadSize)
                retry = null
                // The previous key is null because there is no paging backwards; a null next
                // cursor ends the paging.
                callback.onResult(page.first, null, page.second)
                networkState.postValue(NetworkState.SUCCESS)
                // An empty first page is reported as SUCCESS_EMPTY only on initialLoad;
                // networkState says SUCCESS either way.
                initialLoad.postValue(if (page.first.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS)
            } catch (e: Exception) {
                // The task gets this source, the same params and callback, and 0.
                retry = FollowingFeedLoadInitialTask(this@FollowingFeedDataSource, params, callback, 0)
                networkState.postValue(NetworkState.failed(e.message))
                initialLoad.postValue(NetworkState.failed(e.message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Project>) {}

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Project>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                val page = load(params.key, params.requestedLoadSize)
                retry = null
                callback.onResult(page.first, page.second)
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: Exception) {
                retry = FollowingFeedLoadAfterTask(this@FollowingFeedDataSource, params, callback, 0)
                // A next-page failure has its own state and leaves initialLoad as it was.
                networkState.postValue(NetworkState.failedToLoadNextPage(e.message))
            }
        }
    }

    /** The projects after the cursor, and the cursor of the next page (null at the end). */
    private suspend fun load(after: String?, count: Int): Pair<List<Project>, String?> {
        val response = graphQlApi.getFollowingFeed(after, count.toLong()).first()
        // dataAssertNoErrors throws when the answer has errors or no data; the callers' catch
        // turns that into a failed state and a retry task.
        val data = response.dataAssertNoErrors
        val projects = FollowingFeedResponseMapper.toImmersiveFeedResponse(data).projectList
        // The cursor is kept only if the page had projects and the cursor moved: after "c1", an
        // answer whose endCursor is again "c1" gives null, ending the paging instead of asking for
        // the same page again.
        val next = data.networkFeed?.pageInfo?.endCursor?.takeIf { projects.isNotEmpty() && it != after }
        return projects to next
    }
}
