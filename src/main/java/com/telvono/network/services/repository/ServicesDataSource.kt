/*
 * Loads a user's freelance services page by page over GraphQL, keyed by the server's end cursor.
 * Paging calls loadInitial first, then loadAfter with each page's returned key. Each load runs in
 * the given scope and reports progress through networkState. Any Apollo failure stores a retry
 * that repeats that same load.
 */
package com.telvono.network.services.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.ServicesQuery
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.mappers.toFreelanceService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages through a user's freelance services; the first page also gives the user's hiring timeline
 * and whether the services row is hidden.
 */
class ServicesDataSource(
    private val graphQlApi: GraphQlApi,
    private val userId: Long,
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, FreelanceService>() {

    val networkState = MutableLiveData<NetworkState>()

    val availabilityTimeline = MutableLiveData<TimelineOption?>()

    val hasDisabledServiceRow = MutableLiveData<Boolean>()

    /** Repeats the last load that failed; null when the last load succeeded. */
    @Volatile
    var retry: (() -> Any)? = null

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, FreelanceService>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                // A null cursor asks for the first page; requestedLoadSize comes from the paging
                // config.
                val user = graphQlApi.getServices(userId, params.requestedLoadSize.toLong(), null).execute().data?.user
                // Cleared on success, so a later retry cannot repeat a load that already worked.
                retry = null
                availabilityTimeline.postValue(TimelineOption.fromAvailability(user?.availabilityInfo?.availabilityTimeline))
                // The public flag wins. The other flag counts only when the public one is absent.
                // The result is false when the user or both flags are missing.
                hasDisabledServiceRow.postValue(user?.publicFlags?.hasDisabledServicesRow ?: user?.flags?.hasDisabledServicesRow ?: false)
                val services = user?.freelanceServices?.services().orEmpty()
                // There is no previous key, since pages are only appended. A null next key makes
                // this the only page.
                callback.onResult(services, null, user?.freelanceServices?.nextKey())
                // Only the first page can report SUCCESS_EMPTY; loadAfter posts plain SUCCESS even
                // for an empty page.
                networkState.postValue(if (services.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS)
            } catch (e: ApolloException) {
                // The lambda captures the original params and callback, so calling it reruns this
                // exact request.
                retry = { loadInitial(params, callback) }
                networkState.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FreelanceService>) {
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                val services = graphQlApi.getServices(userId, params.requestedLoadSize.toLong(), params.key)
                    .execute().data?.user?.freelanceServices
                retry = null
                // A missing user or page gives an empty list and a null key, which ends the list.
                callback.onResult(services?.services().orEmpty(), services?.nextKey())
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: ApolloException) {
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FreelanceService>) {
        // Pages are only appended.
    }

    private fun ServicesQuery.FreelanceServices.services() =
        nodes.map { it.fragments.freelanceServiceFragment.toFreelanceService() }

    /** The cursor of the next page; null ends the list. */
    private fun ServicesQuery.FreelanceServices.nextKey() =
        if (pageInfo.hasNextPage) pageInfo.endCursor else null
}
