/*
 * Declares the Retrofit endpoints for live videos, livestreams, appreciations and following. The
 * RxJava Single calls report HTTP failures as errors. The suspend calls return Response, so
 * callers must check isSuccessful themselves. Retrofit leaves null query arguments out of the URL,
 * which is what makes the nullable filters optional.
 */
package com.telvono.belive.adobe

import com.telvono.behancefoundation.data.user.FollowUserResponse
import com.telvono.belive.adobe.models.response.AdobeBroadcastingResponse
import com.telvono.belive.adobe.models.response.AdobeLiveVideoResponse
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.models.response.AppreciateResponse
import com.telvono.belive.adobe.models.response.FeaturedVideoResponse
import com.telvono.belive.adobe.models.response.LiveUserResponse
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.models.response.UserLivestreamResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveWebService {

    companion object {
        /**
         * Paths that start with a slash resolve from the host root, so adding this prefix to the
         * follow calls drops any path that is part of the base URL.
         */
        const val API_VERSION = "/v2"
    }

    /**
     * Without a schedule argument, the upcoming schedule is requested.
     */
    @GET("live/videos")
    fun getAdobeLiveVideos(@Query("content_language") contentLanguage: String, @Query("schedule") schedule: String = "upcoming"): Single<AdobeLiveVideosResponse>

    @GET("live/videos/{videoId}")
    fun getAdobeLiveVideo(@Path("videoId") videoId: Int,
                          @Query("content_language") contentLanguage: String): Single<AdobeLiveVideoResponse>

    @GET("live/broadcast")
    fun getAdobeBroadcasting(@Query("log_view") logView: Boolean,
                             @Query("content_language") contentLanguage: String): Single<AdobeBroadcastingResponse>

    @GET("live/user")
    fun getLiveUser(): Single<LiveUserResponse>

    /**
     * includePremium is sent as a number, not a boolean, and fields goes through as one string.
     */
    @GET("videos/{streamId}")
    fun getUserLivestream(@Path("streamId") streamId: String,
                          @Query("fields") fields: String,
                          @Query("include_premium") includePremium: Int): Single<UserLivestreamResponse>

    /**
     * POST and DELETE on the same path add and remove an appreciation; the live-video pair below
     * does the same, keyed by an Int id.
     */
    @POST("videos/{streamId}/appreciations")
    fun appreciateStream(@Path("streamId") streamId: String): Single<AppreciateResponse>
    @DELETE("videos/{streamId}/appreciations")
    fun deleteStreamAppreciation(@Path("streamId") streamId: String): Single<AppreciateResponse>

    @POST("live/videos/{videoId}/appreciations")
    fun appreciateLiveVideo(@Path("videoId") videoId: Int): Single<AppreciateResponse>

    @DELETE("live/videos/{videoId}/appreciations")
    fun deleteLiveVideoAppreciation(@Path("videoId") videoId: Int): Single<AppreciateResponse>

    /**
     * One page of livestreams, filtered by a category or a tool id; a null argument leaves its
     * query parameter out, and cursor is the nextId of the page before.
     */
    @GET("videos")
    suspend fun getLiveVideos(@Query("source_id") sourceId: String?,
                              @Query("per_page") pageSize: Int,
                              @Query("type") type: String?,
                              @Query("category_id") lowerBound: Int?,
                              @Query("tool_id") upperBound: Int?,
                              @Query("cursor") cursor: String?): Response<LiveVideosResponse>

    /**
     * Each filter may be null, and is then left out of the query.
     */
    @GET("videos/featured")
    suspend fun getFeaturedVideo(@Query("stream_id") streamId: String?,
                                 @Query("video_id") videoId: String?,
                                 @Query("category_id") lowerBound: Int?,
                                 @Query("tool_id") upperBound: Int?): Response<FeaturedVideoResponse>

    /**
     * Leaving cursor at its default of null leaves it out of the query; userId and count are
     * always sent.
     */
    @GET("videos/new")
    suspend fun getWhatsNewVideos(@Query("user_id") userId: String,
                                  @Query("per_page") count: Int,
                                  @Query("category_id") rangeStart: Int?,
                                  @Query("sub_category_id") rangeEnd: Int?,
                                  @Query("cursor") cursor: String? = null): Response<LiveVideosResponse>

    /**
     * Only the user id is sent, with no paging parameters.
     */
    @GET("videos/recommended")
    suspend fun getRecommendedVideos(@Query("user_id") userId: String): Response<LiveVideosResponse>

    /**
     * userId is a Long here, while the video calls take String or Int ids.
     */
    @POST(API_VERSION + "/users/{userId}/follow")
    suspend fun followUser(@Path("userId") userId : Long): Response<FollowUserResponse>

    @DELETE(API_VERSION + "/users/{userId}/follow")
    suspend fun unfollowUser(@Path("userId") userId : Long): Response<FollowUserResponse>
}
