/*
 * Pages through the projects a user has appreciated for the Android Paging library, with a GraphQL
 * end cursor as the page key. loadInitial fetches the first page, and each page's endCursor comes
 * back to loadAfter as its key. Paging stops once a page reports no next page or comes back empty.
 * Both loads run in the supplied coroutine scope and report progress through networkState. Each
 * Project is mapped to a ProjectViewItem before it reaches the paging callback.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.utils.Extensions
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileTabAppreciationsDataSource(
    private val graphQlApi: GraphQlApi,
    private val scope: CoroutineScope,
    private val userId: Long
) : PageKeyedDataSource<String, ProjectViewItem>() {
    /**
     * Set from background coroutines, so it is updated with postValue rather than setValue.
     */
    val networkState = MutableLiveData<NetworkState>()

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ProjectViewItem>
    ) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                graphQlApi.getProfileAppreciatedProjects(params.requestedLoadSize, userId, "")
                    .onEach {
                        // A null hasErrors counts as no error. On error only the first error's
                        // message is posted, and the callback is not called.
                        val networkError = it.hasErrors ?: false
                        val pageInfo = it.pageInfo
                        if (networkError) {
                            networkState.postValue(NetworkState.failed(it.errors?.get(0)?.message))
                        } else {
                            val results = it.data
                            if (!results.isNullOrEmpty()) {
                                val resultsTransformed = results.map { project -> project.toProjectViewItem() }
                                // When there is a next page, endCursor becomes the key that
                                // loadAfter receives; a null next key tells the paging library
                                // this is the last page.
                                if (pageInfo != null && pageInfo.hasNextPage) {
                                    callback.onResult(resultsTransformed, "",  pageInfo.endCursor)
                                } else {
                                    callback.onResult(resultsTransformed, "", null)
                                }
                                networkState.postValue(NetworkState.SUCCESS)
                            } else {
                                // An empty first page still completes the callback with no next
                                // key, and SUCCESS_EMPTY tells this case apart from a page that
                                // has results.
                                callback.onResult(emptyList(), "", null)
                                networkState.postValue(NetworkState.SUCCESS_EMPTY)
                            }
                        }
                    }.collect()

            } catch (e: ApolloException) {
                networkState.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    /**
     * Pages are only appended, so a load before the first page does nothing.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProjectViewItem>
    ) = Unit

    /**
     * Unlike loadInitial, posts no RUNNING state first; errors use failedToLoadNextPage so they
     * can be told apart from a failed first load.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProjectViewItem>
    ) {
        scope.launch {
            try {
                graphQlApi.getProfileAppreciatedProjects(params.requestedLoadSize, userId, params.key)
                    .onEach {
                        val networkError = it.hasErrors ?: false
                        val pageInfo = it.pageInfo
                        if (networkError) {
                            networkState.postValue(
                                NetworkState.failedToLoadNextPage(
                                    it.errors?.get(0)?.message
                                )
                            )
                        } else {
                            val results = it.data
                            if (!results.isNullOrEmpty()) {
                                val resultsTransformed = results.map { project -> project.toProjectViewItem() }
                                if (pageInfo != null && pageInfo.hasNextPage) {
                                    callback.onResult(resultsTransformed, pageInfo.endCursor)
                                } else {
                                    callback.onResult(resultsTransformed, null)
                                }
                                networkState.postValue(NetworkState.SUCCESS)
                            } else {
                                // An empty later page ends paging with a null key and posts no new
                                // state.
                                callback.onResult(emptyList(), null)
                            }
                        }
                    }.collect()
            } catch (e: ApolloException) {
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    companion object {
        /**
         * With no owner, the username and location are empty and the images are null. isPremium
         * counts as true only when it is 1, and null appreciation counts and featured flags
         * default to 0 and false.
         */
        private fun Project.toProjectViewItem() = ProjectViewItem(
            id = id,
            name = name,
            covers = listOf(covers),
            colors = colors,
            features = features,
            isPremium = isPremium == 1,
            ownerUsername = if (owners.isNotEmpty()) owners[0].username else "",
            ownerImages = if (owners.isNotEmpty()) owners[0].images else null,
            ownerLocation = if (owners.isNotEmpty()) owners[0].location else "",
            url = url,
            publishedOn = publishedOn,
            appreciations = stats.appreciations ?: 0,
            isFeatured = isFeatured ?: false,
            privacyLevel = privacyLevel
        )
    }
}
