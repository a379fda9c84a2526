/*
 * Handles the answer to an unappreciate request. A network failure runs onError, and an HTTP error
 * or an empty body is ignored. On success it logs analytics when a context was given, posts
 * whether the body's status is 200 to appreciationResult, and replaces the repository's project
 * with a copy not marked appreciated.
 */
package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.util.Log
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnappreciateProjectCallback(
    private val onError: () -> Unit,
    private val context: Context?,
    private val repository: ProjectsRepository
) : Callback<BaseApiResponse> {

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        // onError takes no argument, so the throwable's message only reaches the log below.
        onError()
        Log.e("ProjectsRepository", "error: " + t.message)
    }

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        // HTTP error codes return without calling onError or changing any state.
        if (!response.raw().isSuccessful) {
            return
        }
        val responseBody = response.body() as BaseApiResponse? ?: return
        if (context != null) {
            BehanceFoundation.analytics.logProjectUnappreciated(repository.project.id.toString())
        }
        // appreciationResult follows the body's status, while the project's appreciation is
        // cleared regardless.
        repository.appreciationResult.value = responseBody.status == 200
        repository.project = repository.project.copy(isAppreciated = false)
    }
}
