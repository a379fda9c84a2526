/*
 * Declares Retrofit suspend calls that toggle appreciation of a project and following of a user,
 * where POST sets and DELETE clears the same path.
 */
package com.telvono.behancefoundation.webservices

import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface ImmersiveFeedWebService {

    @POST("projects/{project_id}/appreciate")
    suspend fun appreciateProject(@Path("project_id") projectId: String): Response<BaseApiResponse>

    /**
     * Returns Response, so a non-2xx status reaches the caller as data rather than as a thrown
     * exception.
     */
    @DELETE("projects/{project_id}/appreciate")
    suspend fun unappreciatedProject(@Path("project_id") projectId: String): Response<BaseApiResponse>

    @POST("users/{user_id}/follow")
    suspend fun followUser(@Path("user_id") userId: Int): Response<BaseApiResponse>

    @DELETE("users/{user_id}/follow")
    suspend fun unfollowUser(@Path("user_id") userId: Int): Response<BaseApiResponse>

}
