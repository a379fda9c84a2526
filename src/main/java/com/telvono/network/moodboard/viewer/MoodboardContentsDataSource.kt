/*
 * Pages a moodboard's items for the paging library from the GraphQL moodboard query, and each
 * page's end cursor becomes the key of the next page. loadInitial also publishes the moodboard's
 * info, follow state, share link, item count and whether more pages exist. Both page loads report
 * their progress through networkState, and a failed load stores a retry closure. follow, unfollow
 * and delete run on the IO dispatcher in the given scope and change LiveData only when the
 * response's valid flag is 1. Every LiveData is written with postValue because all of this work
 * runs off the main thread.
 */
package com.telvono.network.moodboard.viewer

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.MoodboardQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardItem
import com.telvono.beprojects.moodboard.MoodboardOwner
import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The items of moodboard [moodboardId], a page of the moodboard query at a time (keyed by the
 * query's end cursor), with the moodboard's info, follow state and share link from the first page.
 * Follow, unfollow and delete go to the moodboard web service of [interactors].
 */
class MoodboardContentsDataSource(
    val interactors: ViewerInteractors,
    private val moodboardId: Int,
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, MoodboardItem>() {

    /** The state of the latest page load. */
    @JvmField
    val networkState = MutableLiveData<NetworkState?>()
    /** The state of a refresh of the whole moodboard. */
    val refreshState = MutableLiveData<NetworkState?>()
    /** The state of the first page's load. */
    val initialLoadState = MutableLiveData<NetworkState?>()
    /**
     * Only loadInitial sets totalCount, moodboard and shareUrl; isFollowing also changes through
     * follow and unfollow, and hasMore is updated after each page.
     */
    val totalCount = MutableLiveData<Int>()
    val moodboard = MutableLiveData<MoodboardInfo>()
    val hasMore = MutableLiveData<Boolean>()
    val isFollowing = MutableLiveData<Boolean>()
    val shareUrl = MutableLiveData<String>()
    /** True once the moodboard is deleted. */
    val deleted = MutableLiveData<Boolean>()
    /** The result of a delete request: true when the server deleted the moodboard. */
    val deleteResult = MutableLiveData<Boolean>()

    /** Loads the page that failed last, when it is retried. */
    @JvmField
    var retry: (() -> Any)? = null

    @JvmField
    val retryExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * A null cursor asks for the first page, because Optional.presentIfNotNull leaves the argument
     * absent instead of sending null.
     */
    private suspend fun fetch(after: String?): MoodboardQuery.Moodboard? =
        ApolloGraphQlClient.client.query(MoodboardQuery(moodboardId.toLong(), Optional.presentIfNotNull(after)))
            .execute().data?.moodboard

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, MoodboardItem>) {
        initialLoadState.postValue(NetworkState.RUNNING)
        networkState.postValue(NetworkState.RUNNING)
        // The load runs in the caller's scope, so if that scope is cancelled the callback is never
        // answered.
        scope.launch(Dispatchers.IO) {
            val board = try {
                fetch(null)
            } catch (e: Exception) {
                // The stored retry repeats the whole initial load with the same params and
                // callback. Both states carry the exception's message.
                retry = { loadInitial(params, callback) }
                val failed = NetworkState.failed(e.message)
                initialLoadState.postValue(failed)
                networkState.postValue(failed)
                return@launch
            }
            // A response without a moodboard counts as a failure, but with no message.
            if (board == null) {
                retry = { loadInitial(params, callback) }
                val failed = NetworkState.failed(null)
                initialLoadState.postValue(failed)
                networkState.postValue(failed)
                return@launch
            }
            // Clearing retry stops a later retry call from reloading a page that already
            // succeeded.
            retry = null
            moodboard.postValue(board.toInfo())
            isFollowing.postValue(board.isFollowing)
            shareUrl.postValue(board.url)
            totalCount.postValue(board.projectCount.toInt())
            hasMore.postValue(board.items.pageInfo.hasNextPage)
            // Null nodes are skipped, so a page of three nodes with one null yields two items.
            val items = board.items.nodes.mapNotNull { node -> node?.let { MoodboardItem.from(it) } }
            // SUCCESS_EMPTY is reported only when the first page has no items.
            val state = if (items.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS
            initialLoadState.postValue(state)
            networkState.postValue(state)
            // No previous key is given because loadBefore loads nothing. The next key is the end
            // cursor only when hasNextPage is true, so a null key ends paging even when a cursor
            // is present.
            callback.onResult(items, null, board.items.pageInfo.endCursor.takeIf { board.items.pageInfo.hasNextPage })
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, MoodboardItem>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch(Dispatchers.IO) {
            val board = try {
                fetch(params.key)
            } catch (e: Exception) {
                null
            }
            if (board == null) {
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.failedToLoadNextPage(null))
                return@launch
            }
            retry = null
            hasMore.postValue(board.items.pageInfo.hasNextPage)
            networkState.postValue(NetworkState.SUCCESS)
            callback.onResult(
                board.items.nodes.mapNotNull { node -> node?.let { MoodboardItem.from(it) } },
                board.items.pageInfo.endCursor.takeIf { board.items.pageInfo.hasNextPage }
            )
        }
    }

    /**
     * The callback is never called, so no page is ever placed before the first one.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, MoodboardItem>) {
        // The moodboard is read from its first page on; there is nothing before it.
    }

    fun follow() {
        scope.launch(Dispatchers.IO) {
            // runCatching absorbs any failure. isFollowing is posted only when valid equals 1, and
            // any other answer leaves it as it was.
            val result = runCatching { interactors.followMoodboard(moodboardId.toString()) }
            if (result.getOrNull()?.valid == 1) isFollowing.postValue(true)
        }
    }

    fun unfollow() {
        scope.launch(Dispatchers.IO) {
            val result = runCatching { interactors.unfollowMoodboard(moodboardId.toString()) }
            if (result.getOrNull()?.valid == 1) isFollowing.postValue(false)
        }
    }

    fun delete() {
        scope.launch(Dispatchers.IO) {
            // deleteResult receives false for both an exception and a refusal. deleted is only
            // ever set to true, never reset.
            val result = runCatching { interactors.deleteMoodboard(moodboardId.toString()) }
            val success = result.getOrNull()?.valid == 1
            deleteResult.postValue(success)
            if (success) deleted.postValue(true)
        }
    }

    /**
     * The label fills both name and title, null owners are dropped, and each remaining owner's
     * thumbnail is its size50 image URL.
     */
    private fun MoodboardQuery.Moodboard.toInfo() = MoodboardInfo(
        id = id.toInt(),
        name = label,
        title = label,
        owners = owners.filterNotNull().map { MoodboardOwner(it.id, it.displayName, it.images.size50?.url, it.username) },
        isPrivate = privacy
    )
}
