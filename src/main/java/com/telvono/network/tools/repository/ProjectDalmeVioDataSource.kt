/*
 * Loads the projects made with one tool for the paging library, one numbered page per web request.
 * loadInitial fetches page 1 and records the size it asked for, and loadAfter fetches each later
 * page with that same size. Both go through load, which enqueues the call, hands the projects to
 * the paging callback and reports progress and errors on networkState. Pages are only appended;
 * nothing loads before the first.
 */
package com.telvono.network.tools.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The projects made with one tool, a page at a time; the key is the number of the next page.
 */
class ProjectDalmeVioDataSource(
    private val projectWebService: ProjectWebService,
    private val toolId: Int
) : PageKeyedDataSource<Int, Project>() {

    /**
     * Observed through the view model. It is set with postValue, so it can be written from the
     * paging thread as well as from the call's callback.
     */
    val networkState = MutableLiveData<NetworkState>()

    private var pageSize = 0

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Project>) {
        // Later pages reuse this size so that page numbers line up: if 72 are asked for first,
        // page 2 is items 73 to 144.
        pageSize = params.requestedLoadSize
        load(1, pageSize) { projects ->
            callback.onResult(projects, null, if (projects.size < params.requestedLoadSize) null else 2)
            networkState.postValue(if (projects.isEmpty()) NetworkState.SUCCESS_EMPTY else NetworkState.SUCCESS)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Project>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Project>) {
        load(params.key, pageSize) { projects ->
            callback.onResult(projects, if (projects.size < pageSize) null else params.key + 1)
            networkState.postValue(NetworkState.SUCCESS)
        }
    }

    private fun load(page: Int, perPage: Int, onLoaded: (List<Project>) -> Unit) {
        networkState.postValue(NetworkState.RUNNING)
        val params = mapOf("page" to page.toString(), "per_page" to perPage.toString())
        projectWebService.getProjectsByTool(toolId, params).enqueue(object : Callback<ProjectResponse> {
            override fun onResponse(call: Call<ProjectResponse>, response: Response<ProjectResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    onLoaded(body.projects)
                } else {
                    // On this path no paging callback runs, so only networkState carries the
                    // failure.
                    networkState.postValue(NetworkState.failed(response.message()))
                }
            }

            override fun onFailure(call: Call<ProjectResponse>, t: Throwable) {
                networkState.postValue(NetworkState.failed(t.message))
            }
        })
    }
}
