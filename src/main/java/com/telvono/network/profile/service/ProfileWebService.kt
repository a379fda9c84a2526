package com.telvono.network.profile.service

import com.telvono.behancefoundation.data.user.StatsResponse
import com.telvono.behancefoundation.data.user.UserFollowersResponse
import com.telvono.behancefoundation.data.user.UserFollowingResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The REST endpoints of a user's profile: the people around them and their statistics. */
interface ProfileWebService {
    @GET("users/{user_id}/followers")
    fun getFollowers(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<UserFollowersResponse>

    @GET("users/{user_id}/following")
    fun getFollowing(
        @Path("user_id") userId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<UserFollowingResponse>

    @GET("users/{user_id}/stats")
    fun getStats(@Path("user_id") userId: Long): Single<StatsResponse>
}
