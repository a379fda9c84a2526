package com.telvono.network.common

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tells onResult whether the server unfollowed the user: true for a successful response, false
 * for an error response or a failed call.
 */
class UnfollowUserCallback(
    private val onResult: (Boolean) -> Unit,
    private val userId: Long
) : Callback<BaseApiResponse> {

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        onResult(response.isSuccessful)
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e(TAG, "Failed to unfollow user $userId", t)
        onResult(false)
    }

    companion object {
        private const val TAG = "UnfollowUserCallback"
    }
}
