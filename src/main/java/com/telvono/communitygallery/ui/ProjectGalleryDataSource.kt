/*
 * Pages one gallery's projects for the Paging library by position. loadInitial fetches from
 * position 0 and loadRange from the requested start, both through the shared galleryService with a
 * blocking execute call. Each load posts RUNNING and then SUCCESS or a failure to networkState,
 * and only the initial load also updates initialNetworkState. A failed response, a null body or an
 * IOException sends control to a show*Error helper, which sets retryAction to repeat the same load
 * with the same params and callback.
 */
package com.telvono.communitygallery.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.webservices.GalleryWebService
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ProjectGalleryDataSource(
        val galleryId: Int
) : PositionalDataSource<Project>() {

    /**
     * Tracks every load, both initial and range, while initialNetworkState below tracks only the
     * first page.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialNetworkState = MutableLiveData<NetworkState>()
    /**
     * Set only by the error helpers, and not cleared when a later load succeeds.
     */
    var retryAction: (() -> Unit)? = null


    override fun loadInitial(params: LoadInitialParams,
                             callback: LoadInitialCallback<Project>) {

        // The first page always starts at ordinal 0, so a requestedLoadSize of 30 sends per_page
        // "30" and ordinal "0".
        val requestParams = buildParams(0, params.requestedLoadSize)

        val request = galleryService.getDalmeVio(galleryId.toString(), requestParams)

        try {
            // Both LiveData report RUNNING before the blocking call so observers see it first.
            networkState.postValue(NetworkState.RUNNING)
            initialNetworkState.postValue(NetworkState.RUNNING)
            // execute() runs synchronously and blocks the calling thread until a response arrives
            // or an IOException is thrown.
            val response = request.execute()
            val retrofitResponse = response.raw()
            if (retrofitResponse.isSuccessful){
                // A successful status with a null body counts as an error, so the callback is not
                // called and a retry is set up.
                response.body()?.run {
                    networkState.postValue(NetworkState.SUCCESS)
                    initialNetworkState.postValue(NetworkState.SUCCESS)
                    // The position 0 matches the ordinal sent, and this two-argument form reports
                    // no total count.
                    callback.onResult(projects, 0)
                } ?: let {
                    showInitialError(params, callback, response.message())
                }
            }else {
                showInitialError(params, callback, response.message())
            }
        } catch (e: IOException) {
            Log.e("ProjectGalleryDataSource", "IOException when loading initial projects")
            showInitialError(params, callback, e.message)
        }
    }

    override fun loadRange(params: LoadRangeParams,
                           callback: LoadRangeCallback<Project>) {
        // startPosition becomes ordinal and loadSize becomes per_page, so start 40 and size 20
        // send ordinal "40" and per_page "20".
        val requestParams = buildParams(params.startPosition, params.loadSize)

        val request = galleryService.getDalmeVio(galleryId.toString(), requestParams)
        try {
            // Range loads post only to networkState and leave initialNetworkState at its last
            // value.
            networkState.postValue(NetworkState.RUNNING)
            val response = request.execute()
            val retrofitResponse = response.raw()
            if (retrofitResponse.isSuccessful){
                response.body()?.run {
                    networkState.postValue(NetworkState.SUCCESS)
                    callback.onResult(projects)
                } ?: let {
                    showRangeError(params, callback, response.message())
                }
            }else {
                showRangeError(params, callback, response.message())
            }
        } catch (e: IOException) {
            Log.e("ProjectGalleryDataSource", "IOException when loading projects")
            showRangeError(params, callback, e.message)
        }
    }

    /**
     * The retry closure keeps the original params and callback, so running retryAction asks again
     * for the first page and feeds the same callback; a null message becomes "unknown error".
     */
    fun showInitialError(params: LoadInitialParams,
                         callback: LoadInitialCallback<Project>,
                         message : String?) {
        retryAction = {
            loadInitial(params, callback)
        }
        val error = NetworkState.failed(message ?: "unknown error")
        networkState.postValue(error)
        initialNetworkState.postValue(error)
    }

    /**
     * Works like showInitialError, but it re-runs loadRange and posts the failure only to
     * networkState.
     */
    fun showRangeError(params: LoadRangeParams,
                       callback: LoadRangeCallback<Project>,
                       message : String?) {
        retryAction = {
            loadRange(params, callback)
        }
        val error = NetworkState.failed(message ?: "unknown error")
        networkState.postValue(error)
    }

    companion object {
        // service creation is guarded by the REST API's lock
        val galleryService: GalleryWebService = synchronized(ProjectsRestApi.Companion) {
            WebServiceGenerator.createService(GalleryWebService::class.java) as GalleryWebService
        }

        val projectService : ProjectWebService = ProjectsRestApi.getProjectService()

        val executor: ExecutorService = Executors.newFixedThreadPool(5)

        /**
         * Returns a mutable HashMap with card "0", plus per_page and ordinal as strings.
         */
        fun buildParams(ordinal: Int, perPage: Int) =
                hashMapOf("card" to "0").apply {
                    put("per_page", perPage.toString())
                    put("ordinal", ordinal.toString())
                }
    }
}
