package com.telvono.network.common

import android.content.Context
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.FoundationRestApi
import com.telvono.behancefoundation.networking.UserWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Follows, unfollows and looks up users through the v2 users API.
 */
class BehanceUserRepository private constructor(val api: UserWebService) {

    /** onResult hears whether the server now has the viewer following the user. */
    fun followUser(context: Context, userId: Long, onResult: (Boolean) -> Unit) {
        api.followUser(userId).enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) = onResult(response.isSuccessful)

            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) = onResult(false)
        })
    }

    /** onResult hears whether the server unfollowed the user. */
    fun unfollowUser(context: Context, userId: Long, onResult: (Boolean) -> Unit) {
        api.unfollowUser(userId).enqueue(UnfollowUserCallback(onResult, userId))
    }

    /** The user, fetched on the calling thread; null when the request fails. */
    fun getUserById(userId: Long): BehanceUser? =
        runCatching { api.getUser(userId).execute().body()?.user }.getOrNull()

    companion object {
        @Volatile
        private var instance: BehanceUserRepository? = null

        @JvmStatic
        fun getInstance(): BehanceUserRepository =
            instance ?: synchronized(this) {
                instance ?: BehanceUserRepository(FoundationRestApi.getUserWebService()).also { instance = it }
            }

        @JvmStatic
        fun getUserRepository(): BehanceUserRepository = getInstance()
    }
}
