/*
 * Loads live videos page by page for a PageKeyedDataSource keyed by a string cursor, calling the
 * web service from coroutines launched in the given scope. The first load asks with a null cursor
 * and each later load passes the key handed back by the previous one. Both loads report their
 * outcome through networkState, and setting a LiveData value must happen on the main thread, so
 * the scope has to dispatch there. loadBefore does nothing, so paging only moves forward.
 */
package com.telvono.belive.adobe.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.models.response.Video
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FeaturedStreamersDataSource(
    val sourceId: String?,
    val coroutineScope: CoroutineScope,
    private val lowerBound: Int?,
    private val upperBound: Int?,
    private val videoType: String? = "livestream"
) :
    PageKeyedDataSource<String, Video>() {
    /**
     * Shared by both loads: RUNNING only from loadInitial, then SUCCESS, SUCCESS_EMPTY or failed
     * with a message.
     */
    val networkState = MutableLiveData<NetworkState>()

    private val webService by lazy { LiveRestApi.liveWebService }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Video>
    ) {
        // Set before launching so observers see RUNNING at once; loadAfter never sets it.
        networkState.value = NetworkState.RUNNING
        coroutineScope.launch {
            try {
                // First page: fixed page size 24, the given type (livestreams by default) and a null cursor.
                val response = webService.getLiveVideos(
                    sourceId,
                    24,
                    videoType,
                    lowerBound, upperBound, null
                )
                with(response.raw()) {
                    if (this.isSuccessful) {
                        response.body()?.let {
                            // A null or empty list only sets SUCCESS_EMPTY and never calls the
                            // callback.
                            if (!it.videos.isNullOrEmpty()) {
                                // The empty string is the previous key, which loadBefore ignores;
                                // nextId becomes the next key as the server sent it, and a null
                                // nextId ends paging.
                                callback.onResult(
                                    it.videos!!,
                                    "",
                                    it.nextId
                                )
                                networkState.value = NetworkState.SUCCESS
                            } else {
                                networkState.value = NetworkState.SUCCESS_EMPTY
                            }
                        } ?: run {
                            networkState.value = NetworkState.SUCCESS_EMPTY
                        }

                    } else {
                        // The raw response's message is the HTTP status text, not a message from
                        // the body.
                        networkState.value = NetworkState.failed(this.message)
                    }
                }
            } catch (e: IOException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            } catch (e: ApolloNetworkException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            } catch (e: HttpException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Video>
    ) {
        coroutineScope.launch {
            try {
                // params.key is the nextId returned by the previous page, used as the cursor.
                val response = webService.getLiveVideos(
                    sourceId,
                    24,
                    videoType,
                    lowerBound, upperBound, params.key
                )
                with(response.raw()) {
                    if (this.isSuccessful) {
                        response.body()?.let {
                            val video = it.videos
                            if (video.isNullOrEmpty()) {
                                networkState.value = NetworkState.SUCCESS_EMPTY
                            } else {
                                // Unlike the first page, the next key depends on hasMore: true
                                // passes nextId, while false or null passes null, which stops
                                // paging even when nextId is set.
                                if (it.hasMore == true) {
                                    callback.onResult(
                                        video,
                                        it.nextId
                                    )
                                } else {
                                    callback.onResult(
                                        video,
                                        null
                                    )
                                }
                                networkState.value = NetworkState.SUCCESS
                            }
                        } ?: run {
                            networkState.value = NetworkState.SUCCESS_EMPTY
                        }
                    } else {
                        // A body that is null, like an empty list, counts as SUCCESS_EMPTY rather
                        // than a failure.
                        networkState.value = NetworkState.failed(message)
                    }
                }
            } catch (e: IOException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            } catch (e: ApolloNetworkException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            } catch (e: HttpException) {
                networkState.value = NetworkState.failed(e.localizedMessage)
            }
        }
    }

    /**
     * Left empty because loadInitial hands back "" as the previous key and no earlier pages exist.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Video>
    ) {

    }

}
