/*
 * Passes the unpublish request's result to the callback stored in the repository's
 * unpublishCallback, logging each outcome at debug level. The field is read only when the result
 * arrives, so it must already be set, which unpublishProject does before enqueueing.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnpublishProjectCallback(
    private val repository: ProjectsRepository
) : Callback<BaseApiResponse> {

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.d("ProjectsRepository", "failed to unpublish project: ${t.message}")
        repository.unpublishCallback.onFailure(call, t)
    }

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        Log.d("ProjectsRepository", "unpublished project:" + "${repository.project.id}")
        // Every response, HTTP error codes included, goes to onResponse; the stored callback must
        // judge success itself.
        repository.unpublishCallback.onResponse(call, response)
    }
}
