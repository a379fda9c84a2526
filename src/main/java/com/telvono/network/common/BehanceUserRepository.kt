package com.telvono.network.common

import android.content.Context
import android.util.Log
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.behancefoundation.networking.WebServiceGenerator
import java.io.IOException

/**
 * Loads users and follows or unfollows them through the users API.
 */
class BehanceUserRepository private constructor() {

    val api: UserWebService = WebServiceGenerator.createService(UserWebService::class.java)

    /**
     * Blocks until the server answers, so callers run it off the main thread. Null when the user
     * can't be loaded.
     */
    fun getUserById(userId: Long): BehanceUser? =
        try {
            api.getUser(userId).execute().body()?.user
        } catch (e: IOException) {
            Log.e(TAG, "Failed to load user $userId", e)
            null
        }

    /**
     * onResult runs on the main thread with whether the user is no longer followed.
     */
    fun unfollowUser(context: Context, userId: Long, onResult: (Boolean) -> Unit) {
        api.unfollowUser(userId).enqueue(UnfollowUserCallback(onResult, userId))
    }

    companion object {
        private const val TAG = "BehanceUserRepository"

        private var instance: BehanceUserRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): BehanceUserRepository =
            instance ?: BehanceUserRepository().also { instance = it }

        @JvmStatic
        fun getUserRepository(): BehanceUserRepository = getInstance()
    }
}
