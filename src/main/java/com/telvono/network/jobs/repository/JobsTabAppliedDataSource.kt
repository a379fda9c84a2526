/*
 * Loads the user's applied jobs page by page from a GraphQL query for the Paging library's
 * page-keyed list. loadInitial requests page 1, publishes the total job count, and moves
 * networkState from RUNNING to SUCCESS, SUCCESS_EMPTY or failed. loadAfter requests the key the
 * previous load returned and reports failures as failedToLoadNextPage. Both loads run in the
 * supplied coroutine scope and report to observers only through the two LiveData fields.
 */
package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.apollographql.apollo3.ApolloCall
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.networking.mappers.toAppliedJobs
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class JobsTabAppliedDataSource(
    val graphQlApi: JobsInterface,
    val scope: CoroutineScope
) :
    PageKeyedDataSource<Int, JobListItem>() {
    /**
     * Both load paths write this from coroutines, which is why they use postValue instead of
     * setValue.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial sets this, from metaContent.totalJobs, falling back to 0.
     */
    val totalCount = MutableLiveData<Int>()

    /**
     * The body is empty and never calls the callback, so the list only grows forward from page 1.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int,
                JobListItem>
    ) {
    }

    @SuppressLint("CheckResult")
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, JobListItem>) {
        // This is the key passed to the previous onResult, for example 2 after the first page.
        val requestedPage = params.key
        scope.launch {
            try {
                var jobListItems: List<JobListItem> = listOf()
                (graphQlApi.fetchJobStats(requestedPage) as ApolloCall<AppliedCombinedJobListingsQuery.Data>).toFlow()
                    .onEach { response ->
                        if (response.hasErrors()) {
                            // Only the first error's message is posted, and the callback is not
                            // called for this key.
                            networkState.postValue(NetworkState.failedToLoadNextPage(response.errors?.get(0)?.message))
                        } else {
                            // The data must be non-null and hold at least one node; otherwise the
                            // else branch runs.
                            if (response.data != null && !response.data?.viewer?.appliedCombinedJobs?.nodes.isNullOrEmpty()) {
                                jobListItems = response.data!!.toAppliedJobs() ?: listOf()
                                val pageStatus =
                                    if (response.data?.viewer?.appliedCombinedJobs?.pageInfo?.hasNextPage == true)
                                        // For example, page 3 with hasNextPage true gives a next
                                        // key of 4; false or a missing pageInfo gives null, which
                                        // ends appends.
                                        requestedPage + 1 else null
                                callback.onResult(jobListItems, pageStatus)
                            }
                            else {
                                // Passing a null key here stops further loadAfter calls.
                                callback.onResult(jobListItems, null)
                            }
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                // When the call throws, only the network state records the failure, and the
                // callback is not called.
                networkState.postValue(NetworkState.failedToLoadNextPage(e.localizedMessage))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, JobListItem>
    ) {
        // This is posted before the coroutine starts, so observers see the loading state before
        // any response.
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                var jobListItems: List<JobListItem> = listOf()
                (graphQlApi.fetchJobStats(1) as ApolloCall<AppliedCombinedJobListingsQuery.Data>).toFlow()
                    .onEach { response ->
                        if (response.hasErrors()) {
                            networkState.postValue(NetworkState.failed(response.errors?.get(0)?.message))
                        } else {
                            // The count is posted for every error-free response, including one
                            // with no nodes.
                            totalCount.postValue(response.data?.viewer?.appliedCombinedJobs?.metaContent?.totalJobs?.toInt() ?: 0)
                            if (response.data != null && !response.data?.viewer?.appliedCombinedJobs?.nodes.isNullOrEmpty()) {
                                jobListItems = response.data!!.toAppliedJobs() ?: listOf()
                                val pageStatus =
                                    if (response.data?.viewer?.appliedCombinedJobs?.pageInfo?.hasNextPage == true)
                                        // The first page is 1, so the next key is 2, the same as
                                        // loadAfter's requestedPage + 1.
                                        2 else null
                                // The previous key is null because nothing comes before page 1.
                                callback.onResult(jobListItems, null, pageStatus)
                                networkState.postValue(NetworkState.SUCCESS)
                            } else {
                                callback.onResult(jobListItems, null, null)
                                // An empty but successful result gets its own state, separate from
                                // a failure.
                                networkState.postValue(NetworkState.SUCCESS_EMPTY)
                            }
                        }
                    }
                    .collect()
            } catch (e: ApolloException) {
                // When the call throws, the count is reset to 0 before the failure is posted.
                totalCount.postValue(0)
                networkState.postValue(NetworkState.failed(e.localizedMessage))
            }
        }
    }

    companion object
}
