/*
 * Applies the result of a comments fetch to the repository's LiveData: the list on success, or the
 * throwable's message on transport failure.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.beprojects.viewer.data.CommentsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchCommentsCallback(
    private val repository: CommentsRepository
) : Callback<CommentsResponse> {
    override fun onFailure(call: Call<CommentsResponse>, t: Throwable) {
        Log.e(TAG, "error: " + t.message)
        repository.errorMessage.value = t.localizedMessage
    }

    override fun onResponse(
        call: Call<CommentsResponse>,
        response: Response<CommentsResponse>
    ) {
        // Non-2xx responses and empty bodies are ignored: neither comments nor errorMessage
        // changes, so observers keep the previous list.
        if (!response.raw().isSuccessful) return
        val commentsResponse = response.body() ?: return
        repository.comments.value = commentsResponse.comments
    }

    companion object {
        private const val TAG = "CommentsRepository"
    }
}
