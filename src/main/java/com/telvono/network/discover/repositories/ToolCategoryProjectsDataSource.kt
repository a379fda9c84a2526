/*
 * Pages through the projects of one tool category for the paging library. Each load asks the
 * gallery service for a page of projects, using the curated endpoint when isCuratedGallery is set.
 * It then fetches the full projects for the returned ids from the project service and hands them
 * to the paging callback. networkState reports RUNNING, then SUCCESS or a failure, for every load.
 * retryAction keeps the most recent load so that it can be repeated with the same params and
 * callback. Both requests use execute(), so they block the thread that calls the load.
 */
package com.telvono.network.discover.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.data.DalmeVioResponse
import com.telvono.beprojects.viewer.webservices.GalleryWebService
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The initial load always asks for ordinal 0 and reports its results at position 0, whatever start
 * position is requested.
 */
private const val INITIAL_POSITION = 0

class ToolCategoryProjectsDataSource(
    private val galleryWebService: GalleryWebService,
    private val projectWebService: ProjectWebService,
    private val toolCategoryId: Int,
    private val isCuratedGallery: Boolean
) : PositionalDataSource<Project>() {

    /**
     * postValue is used throughout, so loads can update this from any thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    @JvmField
    val executor: ExecutorService = Executors.newFixedThreadPool(5)

    init {
        // Shuts the pool down once the source is invalidated; after that, the ExecutorService
        // rejects any new tasks.
        addInvalidatedCallback { executor.shutdown() }
    }

    // Repeats the most recent load when a retry is requested
    @JvmField
    var retryAction: (() -> Unit)? = null

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<Project>
    ) {
        // Captures the same params and callback, so a retry repeats exactly this initial load.
        retryAction = {
            loadInitial(params, callback)
        }
        networkState.postValue(NetworkState.RUNNING)
        // For example, a requestedLoadSize of 30 gives card=0, per_page=30, ordinal=0.
        val queryParams = buildQueryParams(ordinal = INITIAL_POSITION, perPage = params.requestedLoadSize)
        try {
            val repositoryResponse: Response<DalmeVioResponse> =
                if (!isCuratedGallery) {
                    galleryWebService.getToolCategoryProjects(toolCategoryId.toString(), queryParams).execute()
                } else {
                    galleryWebService.getCuratedToolCategoryProjects(toolCategoryId.toString(), queryParams).execute()
                }
            // A non-successful response or a null body falls through to the failure state below;
            // only a present body reaches onResult.
            if (repositoryResponse.isSuccessful) {
                repositoryResponse.body()?.let { galleryResponse ->
                    callback.onResult(fetchProjectsByIds(galleryResponse.projects), INITIAL_POSITION)
                    networkState.postValue(NetworkState.SUCCESS)
                    return
                }
            }
        } catch (e: IOException) {
            // Catches an IOException from either the gallery request or the project request; other
            // exceptions are not caught here.
            Log.e("ToolCategoryProjectsDataSource", "Error loading initial: ${e.message}")
        }
        // Reached on every failure path; the callback is not called, so the load is only repeated
        // through retryAction.
        val errMsg = "failed to load initial for $toolCategoryId"
        networkState.postValue(NetworkState.failed(errMsg))
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Project>) {
        retryAction = {
            loadRange(params, callback)
        }
        networkState.postValue(NetworkState.RUNNING)
        // For example, a startPosition of 60 and a loadSize of 20 give ordinal=60 and per_page=20.
        val queryParams = buildQueryParams(ordinal = params.startPosition, perPage = params.loadSize)
        try {
            val repositoryResponse: Response<DalmeVioResponse> =
                if (!isCuratedGallery) {
                    galleryWebService.getToolCategoryProjects(toolCategoryId.toString(), queryParams).execute()
                } else {
                    galleryWebService.getCuratedToolCategoryProjects(toolCategoryId.toString(), queryParams).execute()
                }
            if (repositoryResponse.isSuccessful) {
                repositoryResponse.body()?.let { galleryResponse ->
                    callback.onResult(fetchProjectsByIds(galleryResponse.projects))
                    networkState.postValue(NetworkState.SUCCESS)
                    return
                }
            }
        } catch (e: IOException) {
            Log.e("ToolCategoryProjectsDataSource", "Error loading range: ${e.message}")
        }
        val errMsg = "failed to load next page"
        // Uses the next-page failure state, unlike the initial load.
        networkState.postValue(NetworkState.failedToLoadNextPage(errMsg))
    }

    // Loads the full projects for the given ones, requested as a "|"-separated list of ids
    private fun fetchProjectsByIds(projects: List<Project>): List<Project> {
        // For example, projects with ids 5, 9 and 12 produce "5|9|12".
        val projectIdString = StringBuilder()
        for ((position, project) in projects.withIndex()) {
            projectIdString.append(project.id)
            // Adds a separator only between ids, never after the last one.
            if (position != projects.size - 1) {
                projectIdString.append("|")
            }
        }
        val projectWithStatsAndTribesByIds: Response<ProjectResponse> =
            projectWebService.getProjectsForFeed(projectIdString.toString()).execute()
        if (projectWithStatsAndTribesByIds.isSuccessful) {
            projectWithStatsAndTribesByIds.body()?.let {
                return it.projects
            }
        }
        // A failed response or a null body gives an empty list rather than an error.
        return mutableListOf()
    }

    private companion object {
        fun buildQueryParams(
            ordinal: Int,
            perPage: Int
        ): HashMap<String, String> {
            // card is always "0"; per_page and ordinal carry the page size and its starting
            // position.
            return HashMap<String, String>().apply {
                put("card", "0")
                put("per_page", perPage.toString())
                put("ordinal", ordinal.toString())
            }
        }
    }
}
