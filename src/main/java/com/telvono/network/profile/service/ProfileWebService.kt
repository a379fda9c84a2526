/*
 * Declares the Retrofit calls behind a user's profile. Each call returns an RxJava Single, so
 * nothing is sent until a caller subscribes, and each request answers once, either with the parsed
 * response or with an error. The user_id path segment is filled from the userId argument, and the
 * paged lists send their page number as the page query parameter.
 */
package com.telvono.network.profile.service

import com.telvono.behancefoundation.data.user.FollowUserResponse
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.data.user.StatsResponse
import com.telvono.behancefoundation.data.user.TeamResponse
import com.telvono.behancefoundation.data.user.UserFollowersResponse
import com.telvono.behancefoundation.data.user.UserFollowingResponse
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.network.profile.data.response.AppreciationResponse
import com.telvono.network.profile.data.response.CollectionResponse
import com.telvono.network.profile.data.response.VideoResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The REST endpoints of a user's profile: the user, their work, the people around them and their statistics. */
interface ProfileWebService {
    /**
     * Like getUserTeams, this call takes the user id as an Int, while the other calls take a Long.
     */
    @GET("users/{user_id}")
    fun getUser(@Path("user_id") userId: Int): Single<GetBehanceUserResponse>

    /** The user's work experience, the first part of the about tab. */
    @GET("users/{user_id}/work_experience")
    fun getProfileAboutData(@Path("user_id") userId: Long): Single<WorkExperienceResponse>

    @GET("users/{user_id}/teams")
    fun getUserTeams(@Path("user_id") userId: Int): Single<TeamResponse>

    /**
     * The project, appreciation, collection, draft and video lists share one shape: the user id
     * goes in the path and the page in the query. They send no page size, so the server decides
     * how many items a page holds.
     */
    @GET("users/{user_id}/projects")
    fun getUserProjects(@Path("user_id") userId: Long, @Query("page") page: Int): Single<ProjectResponse>

    @GET("users/{user_id}/appreciations")
    fun getUserAppreciations(@Path("user_id") userId: Long, @Query("page") page: Int): Single<AppreciationResponse>

    @GET("users/{user_id}/collections")
    fun getUserCollections(@Path("user_id") userId: Long, @Query("page") page: Int): Single<CollectionResponse>

    @GET("users/{user_id}/drafts")
    fun getUserDrafts(@Path("user_id") userId: Long, @Query("page") page: Int): Single<ProjectResponse>

    @GET("users/{user_id}/videos")
    fun getUserVideos(@Path("user_id") userId: Long, @Query("page") page: Int): Single<VideoResponse>

    /**
     * Followers and following also send per_page, so the caller sets the page size. The page
     * number is passed through as given.
     */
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

    /**
     * Following and unfollowing share one path and differ only in HTTP method: POST follows and
     * DELETE unfollows. Both answer with the same response type.
     */
    @POST("users/{user_id}/follow")
    fun followUser(@Path("user_id") userId: Long): Single<FollowUserResponse>

    @DELETE("users/{user_id}/follow")
    fun unfollowUser(@Path("user_id") userId: Long): Single<FollowUserResponse>
}
