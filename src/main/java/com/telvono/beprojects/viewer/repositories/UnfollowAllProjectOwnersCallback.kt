/*
 * Completes one of the unfollow requests that ProjectsRepository.unfollowAllProjectOwners sends,
 * one per owner, sharing one AtomicInteger of finished requests. A successful response sets the
 * owner at index to not followed and logs analytics. When the count reaches the number of owners,
 * refreshAppreciation republishes the follow state. A network failure shows a toast naming the
 * owner, counts itself and refreshes at once.
 */
package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.R
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnfollowAllProjectOwnersCallback(
    private val context: Context,
    private val repository: ProjectsRepository,
    private val index: Int,
    private val counter: AtomicInteger
) : Callback<BaseApiResponse> {

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e("ProjectsRepository", "error: " + t.message)
        Toast.makeText(
            context,
            context.resources.getString(
                R.string.unfollow_user_api_failed,
                (repository.project.owners[index] as BehanceUser).displayName
            ),
            Toast.LENGTH_SHORT
        ).show()
        // The failure is counted so that a later onResponse can still reach the owner total.
        counter.incrementAndGet()
        repository.refreshAppreciation()
    }

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        // Counted before the success check, so HTTP error responses still count toward completion.
        // onFailure counts as well.
        val count = counter.incrementAndGet()
        if (response.raw().isSuccessful) {
            BehanceFoundation.analytics.logProfileUnfollowed(repository.project.owners[index].id.toString())
            (repository.project.owners[index]).isCurrentUserFollowing = 0
        }
        // Example: with two owners, whichever response arrives second sees count 2 and refreshes;
        // if the second arrival is a failure, onFailure refreshes instead.
        if (count == repository.project.owners.size) {
            repository.refreshAppreciation()
        }
    }
}
