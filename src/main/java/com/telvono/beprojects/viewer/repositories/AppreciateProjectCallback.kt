/*
 * Handles the server's answer to the appreciate request that ProjectsRepository.appreciateProject
 * enqueues. On an HTTP success with a body, it logs analytics when a context was given, posts
 * whether the body's status is 200 to appreciationResult, and replaces the repository's project
 * with a copy marked appreciated. On an HTTP 403 it reads the error body as a
 * RateLimitErrorResponse and hands its first message to onError. A network failure hands the
 * throwable's message to onError; any other error code does nothing.
 */
package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.util.Log
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.webservices.GsonHelper
import com.telvono.beprojects.viewer.data.RateLimitErrorResponse
import com.google.gson.JsonParseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppreciateProjectCallback(
    private val onError: (String?) -> Unit,
    private val context: Context?,
    private val repository: ProjectsRepository
) : Callback<BaseApiResponse> {

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e("ProjectsRepository", "error: " + t.message)
        onError(t.message)
    }

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.raw().isSuccessful) {
            // A successful response with no body ends handling here, with no analytics and no
            // state change.
            val responseBody = response.body() as BaseApiResponse? ?: return
            if (context != null) {
                // appreciateProject passes a null context, so analytics is skipped for requests
                // made through it.
                BehanceFoundation.analytics.logProjectAppreciated(repository.project.id.toString())
            }
            // appreciationResult follows the body's status field, but the project is marked
            // appreciated whatever that status is.
            repository.appreciationResult.value = responseBody.status == 200
            repository.project = repository.project.copy(isAppreciated = true)
        } else {
            val errorBody = response.errorBody() ?: return
            // Only 403 reaches onError; any other HTTP error code is dropped silently.
            if (response.raw().code != 403) {
                return
            }
            val reader = errorBody.charStream()
            // An unparseable error body yields no message
            val error: RateLimitErrorResponse? =
                try {
                    GsonHelper.GSON
                        .fromJson(reader, RateLimitErrorResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                } catch (e: IllegalStateException) {
                    null
                }
            // A null parse result or a null messages list passes null to onError.
            onError(error?.messages?.get(0)?.message)
        }
    }
}
