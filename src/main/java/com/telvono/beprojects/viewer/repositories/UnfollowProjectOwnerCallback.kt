/*
 * Completes a single unfollow request started by ProjectsRepository.toggleFollowForUser. A
 * successful response logs analytics and sets the user's isCurrentUserFollowing to 0. Every
 * outcome then posts user.isFollowing() to ownerFollowState, so an HTTP error or a network failure
 * republishes the state as it was before. A network failure also shows a toast with the user's
 * display name.
 */
package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnfollowProjectOwnerCallback(
    private val context: Context,
    private val user: BehanceUser,
    private val repository: ProjectsRepository
) : Callback<BaseApiResponse> {

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e("ProjectsRepository", "error: " + t.message)
        Toast.makeText(
            context,
            context.resources.getString(
                R.string.unfollow_user_api_failed,
                user.displayName
            ),
            Toast.LENGTH_SHORT
        ).show()
        // The user was not changed, so the posted value is the state from before the request.
        repository.ownerFollowState.value = user.isFollowing()
    }

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.raw().isSuccessful) {
            BehanceFoundation.analytics.logProfileUnfollowed(user.id.toString())
            // Set before the post below, which reads the user's state through isFollowing().
            user.isCurrentUserFollowing = 0
        }
        repository.ownerFollowState.value = user.isFollowing()
    }
}
