/*
 * Handles the response to a post started by CommentsRepository.postComment. It reports through the
 * repository's postResult and errorMessage and clears the posting flag. On success it logs
 * analytics, fetches the comments again so the list includes the new one, and reports the posted
 * text. On an HTTP error it parses the error body with Gson, with a layout chosen by status code.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.webservices.GsonHelper
import com.telvono.beprojects.viewer.data.ProjectCommentErrorResponse
import com.telvono.beprojects.viewer.data.ProjectCommentResponse
import com.telvono.beprojects.viewer.data.RateLimitErrorResponse
import com.google.gson.JsonParseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostCommentCallback(
    private val repository: CommentsRepository,
    private val comment: String,
    private val projectId: String
) : Callback<ProjectCommentResponse> {
    override fun onFailure(call: Call<ProjectCommentResponse>, t: Throwable) {
        Log.e(TAG, "error: " + t.message)
        repository.errorMessage.value = t.localizedMessage
        repository.postResult.value = ResultState.Error(t.localizedMessage)
        // Clearing the flag here lets the next postComment call go through.
        repository.posting = false
    }

    override fun onResponse(
        call: Call<ProjectCommentResponse>,
        response: Response<ProjectCommentResponse>
    ) {
        val raw = response.raw()
        if (raw.isSuccessful) {
            BehanceFoundation.analytics.logCommentPosted(comment)
            // The fetch is asynchronous, so the updated list arrives after postResult is set to
            // Success.
            repository.fetchComments(projectId)
            repository.postResult.value = ResultState.Success(comment)
        } else {
            // With no error body, neither LiveData is set here, and postResult keeps the Loading
            // value set by postComment.
            val errorBody = response.errorBody()
            if (errorBody != null) {
                when (raw.code) {
                    429, 417 -> {
                        // For 429 or 417, the first rate-limit message is used. Parse failures
                        // become null rather than escaping the callback, so a non-JSON 429 page
                        // yields Error(null).
                        val rateLimitErrorResponse: RateLimitErrorResponse? = try {
                            GsonHelper.gson.fromJson(errorBody.charStream(), RateLimitErrorResponse::class.java)
                        } catch (e: JsonParseException) {
                            null
                        } catch (e: IllegalStateException) { null }
                        repository.errorMessage.value = rateLimitErrorResponse?.messages?.get(0)?.message
                        repository.postResult.value =
                            ResultState.Error(rateLimitErrorResponse?.messages?.get(0)?.message)
                    }
                    else -> {
                        // Any other error status is read as a ProjectCommentErrorResponse, and
                        // errors.comment is reported.
                        val commentErrorResponse: ProjectCommentErrorResponse? = try {
                            GsonHelper.gson.fromJson(errorBody.charStream(), ProjectCommentErrorResponse::class.java)
                        } catch (e: JsonParseException) {
                            null
                        } catch (e: IllegalStateException) {
                            null
                        }
                        repository.errorMessage.value = commentErrorResponse?.errors?.comment
                        repository.postResult.value =
                            ResultState.Error(commentErrorResponse?.errors?.comment)
                    }
                }
            }
        }
        // Runs after both branches, so posting is released whether the post succeeded or failed.
        repository.posting = false
    }

    companion object {
        private const val TAG = "CommentsRepository"
    }
}
