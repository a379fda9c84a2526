/*
 * Pages through the projects of one tag over a REST call, keyed by offset. loadInitial and
 * loadAfter both go through load, which posts RUNNING and enqueues the call; on success it hands
 * the projects to a block that computes the next key, and on failure it stores a closure repeating
 * the same load, which retryAllFailed runs. Each next key is the previous offset plus the count
 * received, so an empty page ends the list.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The projects that carry one tag, a page at a time; the key is the offset of the next project, as
 * in the gallery tabs.
 */
class SearchTagDataSource(
    private val projectWebService: ProjectWebService,
    private val tag: String
) : PageKeyedDataSource<Int, Project>() {

    val networkStateLiveData = MutableLiveData<SearchNetworkState>()

    private var retryAction: (() -> Unit)? = null

    /** Repeats the last failed load, if any. */
    fun retryAllFailed() {
        // Clearing before invoking matters: the repeated load may fail again and store a fresh
        // retry, which must not be wiped afterwards.
        val retry = retryAction
        retryAction = null
        retry?.invoke()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Project>) {
        // Example: 20 projects at offset 0 give next key 20; zero projects give null, so no
        // loadAfter follows.
        load(0, { loadInitial(params, callback) }) { projects ->
            callback.onResult(projects, null, if (projects.isNotEmpty()) projects.size else null)
            networkStateLiveData.postValue(if (projects.isEmpty()) SearchNetworkState.SUCCESS_EMPTY else SearchNetworkState.SUCCESS)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Project>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Project>) {
        load(params.key, { loadAfter(params, callback) }) { projects ->
            callback.onResult(projects, if (projects.isNotEmpty()) params.key + projects.size else null)
            networkStateLiveData.postValue(SearchNetworkState.SUCCESS)
        }
    }

    private fun load(offset: Int, retry: () -> Unit, onLoaded: (List<Project>) -> Unit) {
        networkStateLiveData.postValue(SearchNetworkState.RUNNING)
        val params = hashMapOf("tags" to tag, "ordinal" to offset.toString(), "card" to "0")
        projectWebService.searchProjects(params).enqueue(object : Callback<ProjectResponse> {
            override fun onResponse(call: Call<ProjectResponse>, response: Response<ProjectResponse>) {
                val body = response.body()
                // A non-2xx response or a null body counts as a failure, reported with the HTTP
                // status message.
                if (response.isSuccessful && body != null) {
                    retryAction = null
                    onLoaded(body.projects)
                } else {
                    retryAction = retry
                    networkStateLiveData.postValue(SearchNetworkState.failed(response.message()))
                }
            }

            override fun onFailure(call: Call<ProjectResponse>, t: Throwable) {
                retryAction = retry
                networkStateLiveData.postValue(SearchNetworkState.failed(t.message))
            }
        })
    }
}
