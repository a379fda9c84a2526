/*
 * Loads the newest-videos list page by page for the Paging library, asking the live web service
 * for 24 videos at a time and following a server-supplied cursor. loadInitial fetches the first
 * page without a cursor and hands the callback the response's nextId as the next key. loadAfter
 * sends that key back as the cursor and stops offering a key once hasMore is not true. Both loads
 * run on the injected coroutine scope and report their outcome through networkState, because
 * failures and empty results never reach the paging callback.
 */
package com.telvono.belive.adobe.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.LiveWebService
import com.telvono.belive.adobe.models.response.Video
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WhatsNewViewAllDataSource(
        private val userId: String,
        private val coroutineScope: CoroutineScope,
        private val rangeStart: Int?,
        private val rangeEnd: Int?
) : PageKeyedDataSource<String, Video>() {

    private val webService: LiveWebService by lazy {
        LiveRestApi.liveWebService
    }

    /**
     * Updated from inside coroutines, hence postValue; only loadInitial posts RUNNING, and
     * loadAfter posts only the final state.
     */
    val networkState = MutableLiveData<NetworkState>()

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Video>) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Video>) {
        // On a failed status, a null body or an empty video list the callback is never invoked, so
        // only networkState reports the outcome.
        coroutineScope.launch {

            try {

                // params.key is the nextId from the previous page; for example, the nextId
                // returned by loadInitial becomes the cursor of the second request.
                val response = webService.getWhatsNewVideos(
                        userId = userId,
                        count = 24,
                        rangeStart = rangeStart,
                        rangeEnd = rangeEnd,
                        cursor = params.key
                )

                val repObj = response.raw()
                val bodyObj = response.body()

                if (!repObj.isSuccessful) {
                    networkState.postValue(NetworkState.failed(repObj.message))
                    return@launch
                }
                if (bodyObj == null) {
                    networkState.postValue(NetworkState.SUCCESS_EMPTY)
                    return@launch
                }
                if (bodyObj.videos == null || bodyObj.videos.isEmpty()) {
                    networkState.postValue(NetworkState.SUCCESS_EMPTY)
                    return@launch
                }

                // more pages available: pass on the next cursor
                if (bodyObj.hasMore == true) {
                    // Handing nextId over as the next key lets Paging call loadAfter again with it
                    // when more items are needed.
                    callback.onResult(bodyObj.videos, bodyObj.nextId)
                    networkState.postValue(NetworkState.SUCCESS)
                    return@launch
                }

                // no more pages: no next cursor
                callback.onResult(bodyObj.videos, null)
                networkState.postValue(NetworkState.SUCCESS)
            } catch (exp: IOException) {
                // Network, HTTP and Apollo network errors become a failed state carrying the
                // exception's message; other exception types are not caught here.
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            } catch (exp: HttpException) {
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            } catch (exp: ApolloNetworkException) {
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            }
        }
    }

    /**
     * RUNNING is posted before the request is launched, so observers see it before any result.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Video>) {

        // update network state to loading
        networkState.postValue(NetworkState.RUNNING)

        coroutineScope.launch {

            try {

                // No cursor is passed, so this asks for the first 24 videos.
                val response = webService.getWhatsNewVideos(
                        userId = userId,
                        count = 24,
                        rangeStart = rangeStart,
                        rangeEnd = rangeEnd
                )

                val repObj = response.raw()
                val bodyObj = response.body()

                if (!repObj.isSuccessful) {
                    networkState.postValue(NetworkState.failed(repObj.message))
                    return@launch
                }
                // A null body, a null list and an empty list all count as an empty result.
                if (bodyObj == null || bodyObj.videos == null || bodyObj.videos.isEmpty()) {
                    networkState.postValue(NetworkState.SUCCESS_EMPTY)
                    return@launch
                }

                // The previous-page key is never read because loadBefore does nothing; unlike
                // loadAfter, hasMore is not checked, so nextId is passed on exactly as returned.
                callback.onResult(bodyObj.videos, "", bodyObj.nextId)

                networkState.postValue(NetworkState.SUCCESS)

            } catch (exp: IOException) {
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            } catch (exp: HttpException) {
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            } catch (exp: ApolloNetworkException) {
                networkState.postValue(NetworkState.failed(exp.localizedMessage))
            }

        }
    }
}
