/*
 * Pages project search results for a field category into a Paging PageKeyedDataSource. Each page
 * is fetched from the web service using the bundle's string arguments plus an "ordinal" offset.
 * loadInitial requests offset 0 and returns the page's project count as the next key. loadAfter
 * requests from its key and advances that key by the number of projects returned. Both loads post
 * RUNNING to networkStateLiveData, then SUCCESS or a failure state from the Retrofit callback, and
 * store a retryAction that repeats that load.
 */
package com.telvono.network.discover.repositories

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FieldCategoryProjectsDataSource(
    private val projectWebService: ProjectWebService,
    private val argBundle: Bundle,
) :
    PageKeyedDataSource<Int, Project>() {

    /**
     * Stays null until the first load, then holds a closure that re-runs the latest load with its
     * original params and callback, so an observer can retry after a failure state.
     */
    @JvmField
    var retryAction: (() -> Unit)? = null

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Project>
    ) {

        // Assigned before the request so it is already set when a failure is posted; any later
        // loadAfter replaces it, so only the newest load is retried.
        retryAction = {
            this.loadInitial(params, callback)
        }

        networkStateLiveData.postValue(NetworkState.RUNNING)
        val searchCall = projectWebService.searchProjects(buildParams(0,argBundle))
        searchCall.enqueue(object : Callback<ProjectResponse> {
            override fun onFailure(call: Call<ProjectResponse>, t: Throwable) {
                networkStateLiveData.postValue(NetworkState.failed("failed to loadInitial"))
            }

            override fun onResponse(
                call: Call<ProjectResponse>,
                response: Response<ProjectResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // The first page's size becomes the next key: 24 projects make loadAfter
                        // start at ordinal 24. An empty first page gives a null key, so no further
                        // pages load. The 0 is passed as the previous-page key.
                        val initialLoad = response.body()!!.projects.size
                        callback.onResult(
                            it.projects,
                            0,
                            if (initialLoad > 0) initialLoad else null
                        )
                        networkStateLiveData.postValue(NetworkState.SUCCESS)
                    } ?: networkStateLiveData.postValue(NetworkState.failed("failed to loadInitial"))
                } else {
                    networkStateLiveData.postValue(NetworkState.failed("failed to loadInitial"))
                }
            }
        })
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Project>
    ) {

    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Project>
    ) {
        retryAction = {
            this.loadAfter(params, callback)
        }
        // Logged once per forward page request, before the network call.
        AnalyticsManager.logSearchScrolled(null, "GALLERIES")
        networkStateLiveData.postValue(NetworkState.RUNNING)
        val searchCall = projectWebService.searchProjects(buildParams(params.key, argBundle))
        searchCall.enqueue(object : Callback<ProjectResponse> {
            override fun onFailure(call: Call<ProjectResponse>, t: Throwable) {
                networkStateLiveData.postValue(NetworkState.failedToLoadNextPage("failed to load next page"))
            }

            override fun onResponse(
                call: Call<ProjectResponse>,
                response: Response<ProjectResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Advances the ordinal offset by the page size, for example key 24 with 24
                        // projects yields 48. An empty page returns null, which ends forward
                        // paging.
                        val nextPage =
                            if (it.projects.isNotEmpty()) {
                                val nextPageKey =
                                    params.key + it.projects.size
                                nextPageKey
                            } else {
                                null
                            }
                        callback.onResult(it.projects, nextPage)
                        networkStateLiveData.postValue(NetworkState.SUCCESS)
                    }
                } else {
                    // Unlike the initial load, this failure carries the HTTP response message.
                    networkStateLiveData.postValue(NetworkState.failedToLoadNextPage(response.message()))
                }
            }

        })

    }

    /**
     * Continuously track the network state for components to observe
     */
    val networkStateLiveData = MutableLiveData<NetworkState>()

    /**
     * Five-thread pool created in init and shut down by the invalidated callback; the loads here
     * use Retrofit's enqueue rather than this pool.
     */
    @JvmField
    val executor: ExecutorService

    init {
        val projectPeopleTeamsFiltersSelected = ProjectPeopleTeamsFiltersSelected()
        executor = Executors.newFixedThreadPool(5)
        addInvalidatedCallback { executor.shutdown() }
    }

    /**
     * Build the field category params
     */
    private fun buildParams(sortOrdinal:Int, argBundle: Bundle): HashMap<String, String> {
        val fieldCategoryParams = HashMap<String, String>()
        // Only string values are copied, because getString yields null for entries of other types,
        // so those entries are dropped.
        argBundle.keySet().forEach { key ->
            argBundle.getString(key)?.also {
                fieldCategoryParams[key] = it
            }
        }
        // Set after the bundle copy, so it overrides any bundle entry with the same key; "card"
        // below does the same.
        fieldCategoryParams[SORT_ELEMENT] = sortOrdinal.toString()
        fieldCategoryParams["card"] = "0"
        return fieldCategoryParams
    }

    companion object {
        private const val SORT_ELEMENT = "ordinal"
    }

}
