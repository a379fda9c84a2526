/*
 * Loads saved job listings page by page for the Paging library through a GraphQL query keyed by
 * page number, starting at 1. loadInitial and loadAfter each launch a coroutine in the given scope
 * and collect the Apollo response flow. They pass the mapped JobListItems to the callback together
 * with the next page key. Both report progress and failures through networkState, and only the
 * first page also publishes the total saved job count; loadBefore is empty, so loading only moves
 * forward.
 */
package com.telvono.network.jobs.repository

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.SavedCombinedJobListingsQuery
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.mappers.toSavedJobs
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JobsTabSavedDataSource(
    val graphQlApi: JobsInterface,
    val scope: CoroutineScope
)
: PageKeyedDataSource<Int, JobListItem>() {

    /**
     * For the first page this goes RUNNING, then SUCCESS, SUCCESS_EMPTY or failed; later pages
     * post only failures, using failedToLoadNextPage.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    /**
     * Total saved jobs taken from the first page's metadata; it is 0 when the metadata is missing
     * or when the request throws.
     */
    val totalCount: MutableLiveData<Int> = MutableLiveData()

    companion object {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, JobListItem>
    ) {

        // postValue can be called from any thread; the outcome is posted later from inside the
        // coroutine.
        networkState.postValue(NetworkState.RUNNING)

        scope.launch {
            try {

                (graphQlApi.fetchJobApplications(1) as ApolloCall<SavedCombinedJobListingsQuery.Data>)
                .toFlow().onEach { resp->

                    if(resp.hasErrors()) {
                        // Only the first GraphQL error's message is reported, and nothing is
                        // passed to the callback on this path.
                        networkState.postValue(NetworkState.failed(resp.errors?.get(0)?.message))
                    } else {

                        totalCount.postValue(
                            resp.data?.viewer?.savedCombinedJobs?.metaContent?.totalJobs?.toInt() ?: 0
                        )

                        // Data that is present but has missing or empty nodes is treated as an
                        // empty result.
                        resp.data?.viewer?.savedCombinedJobs?.nodes.let { nodes ->

                            if(resp.data != null && !nodes.isNullOrEmpty()) {

                                // The previous key is null because no page comes before page 1.
                                // The next key is 2 only when pageInfo reports another page; a
                                // null key ends paging.
                                callback.onResult(
                                    resp.data!!.toSavedJobs() ?: emptyList(),
                                    null,
                                    if (resp.data?.viewer?.savedCombinedJobs?.pageInfo?.hasNextPage == true) 2
                                    else null
                                )

                                networkState.postValue(NetworkState.SUCCESS)

                            } else {
                                callback.onResult(
                                    emptyList(),
                                    null,
                                    null
                                )
                                // An empty first page returns no items and no next key, so the
                                // list ends right away.
                                networkState.postValue(NetworkState.SUCCESS_EMPTY)
                            }
                        }
                    }

                }.collect()
            } catch (e: ApolloException) {
                // A thrown Apollo failure, such as a network or parse error, resets the count to 0
                // and reports the exception message.
                totalCount.postValue(0)
                networkState.postValue(NetworkState.failed(e.localizedMessage))
            }
        }

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, JobListItem>
    ) {

        scope.launch {

            try {

                (graphQlApi.fetchJobApplications(params.key) as ApolloCall<SavedCombinedJobListingsQuery.Data>)
                .toFlow().onEach { resp->

                    if(resp.hasErrors()) {
                        networkState.postValue(NetworkState.failedToLoadNextPage(resp.errors?.get(0)?.message))
                    } else {

                        resp.data?.viewer?.savedCombinedJobs?.nodes.let { nodes ->

                            if(resp.data != null &&
                                !nodes.isNullOrEmpty()) {

                                // The key grows by one for each page. Loading page 2 when
                                // hasNextPage is true gives key 3, and otherwise paging stops.
                                callback.onResult(
                                    resp.data!!.toSavedJobs() ?: emptyList(),
                                    if (resp.data?.viewer?.savedCombinedJobs?.pageInfo?.hasNextPage == true) params.key + 1
                                    else null
                                )

                            } else {
                                // When there are no nodes, no key is returned, so this empty page
                                // is the last one.
                                callback.onResult(
                                    emptyList(),
                                    null
                                )
                            }
                        }
                    }

                }.collect()
            } catch (e: ApolloException) {
                // Unlike the first page, a failure thrown here leaves totalCount unchanged.
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }

    }

    /**
     * Left empty because pages start at 1 and are only appended after it.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, JobListItem>
    ) { }
}
