/*
 * Turns the outcome of one delete-comment request into a ResultState on the LiveData passed in by
 * CommentsRepository.deleteComment. It uses postValue, so it may be called from any thread. On
 * success it reports the comment id, so the caller knows which item was removed.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState
import com.telvono.beprojects.viewer.data.ProjectCommentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteCommentCallback(
    private val result: MutableLiveData<ResultState<String>>,
    private val commentId: String
) : Callback<ProjectCommentResponse> {
    override fun onFailure(call: Call<ProjectCommentResponse>, t: Throwable) {
        Log.e(TAG, "delete comment error " + t.message)
        result.postValue(ResultState.Error(t.localizedMessage))
    }

    override fun onResponse(
        call: Call<ProjectCommentResponse>,
        response: Response<ProjectCommentResponse>
    ) {
        val raw = response.raw()
        // Both checks must pass: a 2xx HTTP status with a body whose responseCode is 200. For
        // example, HTTP 200 with responseCode 404, or with no body, is reported as an error.
        if (raw.isSuccessful && response.body()?.responseCode == 200) {
            Log.v(TAG, "delete comment response success")
            result.postValue(ResultState.Success(commentId))
        } else {
            Log.e(TAG, "delete comment response not successful ${raw.code}")
            // raw.message is the HTTP status reason phrase, not text from the body.
            result.postValue(ResultState.Error(raw.message))
        }
    }

    companion object {
        private const val TAG = "CommentsRepository"
    }
}
