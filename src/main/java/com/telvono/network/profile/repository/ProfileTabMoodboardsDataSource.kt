/*
 * Loads a user's moodboards page by page from the GraphQL API, keyed by cursor strings.
 * loadInitial fetches the first page with an empty cursor, and each loadAfter resumes from the end
 * cursor the previous page handed to the paging callback. Every load runs in the supplied
 * coroutine scope and collects the returned flow, calling the callback for each emitted response
 * with data. Progress, success, an empty result or failure is posted to networkStateLiveData, and
 * an ApolloException thrown during a fetch becomes a failed state instead of escaping the
 * coroutine.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.profile.ProfileMoodboard
import com.telvono.behancefoundation.networking.GraphQlApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileTabMoodboardsDataSource(
    private val graphQlApi: GraphQlApi,
    private val scope: CoroutineScope,
    private val userId: Long
) : PageKeyedDataSource<String, ProfileMoodboard>() {

    /**
     * Posted from coroutines with postValue, so observers see values on the main thread.
     */
    val networkStateLiveData = MutableLiveData<NetworkState>()

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProfileMoodboard>
    ) {
        scope.launch {
            try {
                graphQlApi.getProfileMoodboards(
                    ownerId = userId,
                    first = params.requestedLoadSize,
                    after = params.key
                ).onEach {
                    // Comparing with true treats a null hasErrors as no errors; only the first
                    // error's message is reported.
                    if (it.hasErrors == true) {
                        val error = it.errors?.get(0)?.message
                        networkStateLiveData.postValue(NetworkState.failedToLoadNextPage(error))
                    } else if (!it.data.isNullOrEmpty()) {
                        // The next key is endCursor only when hasNextPage is exactly true; a null
                        // or false hasNextPage passes a null key, which tells the paging library
                        // the list has ended.
                        if (it.pageInfo != null && it.pageInfo!!.hasNextPage == true) {
                            callback.onResult(it.data!!.toList(), it.pageInfo!!.endCursor)
                        } else {
                            callback.onResult(it.data!!.toList(), null)
                        }
                        networkStateLiveData.postValue(NetworkState.SUCCESS)
                    } else {
                        // An empty or null data list on a later page ends paging without posting a
                        // new state.
                        callback.onResult(listOf(), null)
                    }
                }.collect()
            } catch (e : ApolloException) {
                networkStateLiveData.postValue(
                    NetworkState.failedToLoadNextPage(e.localizedMessage)
                )
            }
        }
    }

    /**
     * Never calls the callback, so no page is ever added before the first one.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProfileMoodboard>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ProfileMoodboard>
    ) {
        // Posted before the coroutine starts, so RUNNING is queued before any result state.
        networkStateLiveData.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                // An empty after cursor requests the list from its start.
                graphQlApi.getProfileMoodboards(
                    ownerId = userId,
                    first = params.requestedLoadSize,
                    after = ""
                ).onEach {
                    if (it.hasErrors == true) {
                        val errorMessage = it.errors?.get(0)?.message
                        networkStateLiveData.postValue(NetworkState.failed(errorMessage))
                    } else if (!it.data.isNullOrEmpty()) {
                        if (it.pageInfo != null && it.pageInfo!!.hasNextPage == true) {
                            // An empty string is handed over as the previous-page key.
                            callback.onResult(it.data!!.toList(), "", it.pageInfo!!.endCursor)
                        } else {
                            callback.onResult(it.data!!.toList(), "", null)
                        }
                        networkStateLiveData.postValue(NetworkState.SUCCESS)
                    } else {
                        callback.onResult(listOf(), "", null)
                        // SUCCESS_EMPTY separates a user with no moodboards from a failed load;
                        // only loadInitial posts it.
                        networkStateLiveData.postValue(NetworkState.SUCCESS_EMPTY)
                    }
                }.collect()
            } catch (e: ApolloException) {
                // Failures here use failed rather than failedToLoadNextPage, keeping first-page
                // errors apart from later-page errors.
                networkStateLiveData.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }
}
