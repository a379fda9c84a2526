/*
 * Retrofit interface for user endpoints, resolved against the v2 base URL that WebServiceGenerator
 * supplies. Methods returning Call send nothing until executed or enqueued, while the suspend ones
 * run inside a coroutine.
 */
package com.telvono.behancefoundation.networking

import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.data.user.SearchUserResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserWebService {
    @GET("inbox/senders/contacts")
    fun searchContacts(@Query("q") queryString: String) : Call<SearchUserResponse>

    @GET("users/{user_id}") fun getUser(@Path("user_id") userId: Long): Call<GetBehanceUserResponse>

    @DELETE("users/{user_id}/follow") fun unfollowUser(@Path("user_id") userId: Long): Call<BaseApiResponse>

    /**
     * mentions defaults to true, so searchUser("ann") requests users?q=ann&mentions=true.
     */
    @GET("users") fun searchUser(@Query("q") queryString: String, @Query("mentions") mentions: Boolean = true) : Call<SearchUserResponse>

    /**
     * Returns the parsed body directly, and Retrofit throws HttpException on a non-2xx status.
     */
    @GET("users") suspend fun searchUserSuspended(@Query("q") queryString: String, @Query("mentions") mentions: Boolean = true) : SearchUserResponse

    @POST("users/{user_id}/follow") fun followUser(@Path("user_id") userId: Long): Call<BaseApiResponse>

    /**
     * Response<Unit> lets the caller check the status code without an exception on non-2xx.
     */
    @DELETE("users/{user_id}/block")
    suspend fun blockUser(
        @Path("user_id") userId: Long
    ): Response<Unit>
}
