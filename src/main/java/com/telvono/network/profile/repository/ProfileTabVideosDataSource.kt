/*
 * Loads a user's replay videos page by page for the Paging library. Each GraphQL result becomes a
 * list of VideoViewItems, and progress is reported through networkStateLiveData. loadInitial
 * fetches the first page with an empty cursor. loadAfter fetches later pages using the cursor
 * handed back as the next key. loadBefore does nothing, so paging only moves forward. Both loads
 * run in the supplied scope and handle each emission of the query flow.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.LivestreamQueryableStatus
import com.telvono.network.profile.data.viewItem.VideoViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileTabVideosDataSource(
    val graphQlApi: GraphQlApi,
    val scope: CoroutineScope,
    private val userId: Long
) : PageKeyedDataSource<String, VideoViewItem>() {

    companion object {
        /**
         * The query is limited to replays; keeping the list in the companion lets every source
         * share it.
         */
        private val replayStatuses: List<LivestreamQueryableStatus> = listOf(LivestreamQueryableStatus.REPLAYS)
    }

    /**
     * Receives RUNNING, SUCCESS, SUCCESS_EMPTY or a failure state; the factory publishes each new
     * source so observers can reach this.
     */
    val networkStateLiveData = MutableLiveData<NetworkState>()

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, VideoViewItem>
    ) {
        scope.launch {
            try {
                graphQlApi.getProfileVideos(userId, params.key, replayStatuses)
                    .onEach {
                        val hasErrors = it.hasErrors
                        val pageInfo = it.pageInfo
                        if (hasErrors == true) {
                            // Only the first error's message is reported.
                            val errorMessage = it.errors?.get(0)?.message
                            networkStateLiveData.value = NetworkState.failedToLoadNextPage(errorMessage)
                        } else {
                            if (it.data.isNullOrEmpty().not()) {
                                val itemList: MutableList<VideoViewItem> = mutableListOf()
                                // Missing fields become empty strings, so a video without a
                                // streamId still yields an item.
                                it.data?.forEach { video ->
                                    val videoViewItem = VideoViewItem(
                                        video.streamId ?: "",
                                        video.title ?: "",
                                        video.thumbnailUrl ?: "")
                                    itemList += videoViewItem
                                }
                                // A null hasNextPage counts as false. For example, pageInfo with
                                // hasNextPage=true and endCursor "c2" makes "c2" the key of the
                                // next loadAfter; anything else passes null and paging stops.
                                if (pageInfo != null && pageInfo.hasNextPage == true) {
                                    callback.onResult(itemList.toList(), pageInfo.endCursor)
                                } else {
                                    callback.onResult(itemList.toList(), null)
                                }
                                networkStateLiveData.value = NetworkState.SUCCESS
                            } else {
                                // Null or empty data ends paging with no items and, unlike
                                // loadInitial, leaves the network state unchanged.
                                callback.onResult(listOf(), null)
                            }
                        }
                    }
                    .collect()
            } catch (e : ApolloException) {
                // Only ApolloException is caught; it becomes a next-page failure, kept apart from
                // the first-page failure state.
                networkStateLiveData.value = NetworkState.failedToLoadNextPage(e.localizedMessage)
            }
        }

    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, VideoViewItem>
    ) {
        //  Not necessary
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, VideoViewItem>
    ) {
        // postValue lets RUNNING be set from whichever thread Paging calls this on, before the
        // coroutine starts.
        networkStateLiveData.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                // An empty cursor requests the first page.
                graphQlApi.getProfileVideos(userId, "", replayStatuses)
                    .onEach {
                        val hasErrors = it.hasErrors
                        val pageInfo = it.pageInfo
                        if (hasErrors == true) {
                            val errorMessage = it.errors?.get(0)?.message
                            networkStateLiveData.postValue(NetworkState.failed(errorMessage))
                        } else {
                            if (it.data.isNullOrEmpty().not()) {
                                val itemList: MutableList<VideoViewItem> = mutableListOf()
                                it.data?.forEach { video ->
                                    val videoViewItem = VideoViewItem(
                                        video.streamId ?: "",
                                        video.title ?: "",
                                        video.thumbnailUrl ?: "")
                                    itemList += videoViewItem
                                }
                                if (pageInfo != null && pageInfo.hasNextPage == true) {
                                    // The empty previous key is never used, since loadBefore loads
                                    // nothing.
                                    callback.onResult(itemList.toList(), "", pageInfo.endCursor)
                                } else {
                                    callback.onResult(itemList.toList(), "", null)
                                }
                                networkStateLiveData.value = NetworkState.SUCCESS
                            } else {
                                callback.onResult(listOf(), "", null)
                                // SUCCESS_EMPTY lets observers tell a user with no replays from a
                                // load that returned videos.
                                networkStateLiveData.value = NetworkState.SUCCESS_EMPTY
                            }
                        }
                    }
                    .collect()
            } catch (e : ApolloException) {
                // failed rather than failedToLoadNextPage marks this as a first-page error.
                networkStateLiveData.value = NetworkState.failed(e.localizedMessage)
            }
        }
    }
}
