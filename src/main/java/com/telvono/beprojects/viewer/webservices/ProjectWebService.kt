/*
 * Declares the Retrofit endpoints for projects: cloning, editing and deleting through the editor
 * paths, appreciating, promoting, downloading, recording views, comments, listing and search.
 * Every method except getProjectsForUser returns an unstarted Call, which the caller must execute
 * or enqueue once. Paths without a leading slash resolve against the base URL's path.
 */
package com.telvono.beprojects.viewer.webservices

import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.beprojects.viewer.data.CommentsResponse
import com.telvono.beprojects.viewer.data.ProjectCommentResponse
import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.beprojects.viewer.data.SingleProjectResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProjectWebService {
    @POST("project/editor/{project_id}/clone")
    fun cloneProject(
        @Path("project_id") projectId: String
    ): Call<BaseApiResponse>

    /**
     * The map is sent as the request body and is serialized by whatever converter the Retrofit
     * instance was built with.
     */
    @PATCH("project/editor/{project_id}")
    fun updateProject(
        @Path("project_id") projectId: String,
        @Body params: HashMap<String, String>
    ): Call<BaseApiResponse>

    @DELETE("projects/{project_id}/appreciate")
    fun removeAppreciation(
        @Path("project_id") projectId: String
    ): Call<BaseApiResponse>

    /**
     * The tools id goes out as its own query parameter, and every entry of params is added
     * alongside it.
     */
    @GET("projects")
    fun getProjectsByTool(
        @Query("tools") tools: Int,
        @QueryMap params: Map<String, String>
    ): Call<ProjectResponse>

    @GET("users/{user_id}/projects")
    fun getUserProjects(
        @Path("user_id") userId: String,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("per_page") resultsPerPage: Int
    ): Call<ProjectResponse>

    @GET("projects")
    fun getProjectsForFeed(
        @Query("ids") ids: String,
        @Query("card") cardApiVersion: Int = 0,
        @Query("styles") styleApiVersion: Int = 1,
        @Query("appreciated") appreciableApiVersion: Int = 1,
        @Query("sort") sort: String = "ids"
    ): Call<ProjectResponse>

    @POST("projects/{project_id}/promote")
    fun promoteProject(@Path("project_id") projectId: String): Call<BaseApiResponse>

    @POST("projects/{project_id}/download")
    fun downloadProject(@Path("project_id") projectId: String): Call<BaseApiResponse>

    @DELETE("project/editor/{project_id}")
    fun deleteProject(
        @Path("project_id") projectId: String
    ): Call<BaseApiResponse>

    /**
     * As a suspend function it returns the parsed body directly. Following Retrofit's rule, it
     * throws instead of returning an error response when the request fails.
     */
    @GET("projects")
    suspend fun getProjectsForUser(
        @Query("user_id") userId: String
    ): ProjectResponse

    /**
     * Shares its path with removeAppreciation: POST adds the appreciation and DELETE removes it.
     */
    @POST("projects/{project_id}/appreciate")
    fun appreciateProject(
        @Path("project_id") projectId: String
    ): Call<BaseApiResponse>

    /**
     * When sectionId is null, Retrofit drops the lo parameter from the URL, so lo is sent only
     * when a value is given.
     */
    @GET("projects/{projectId}")
    fun getProjectFromId(
        @Path("projectId") projectId: String,
        @Query("card") cardApiVersion: Int = 0,
        @Query("styles") styleApiVersion: Int = 1,
        @Query("appreciated") appreciableApiVersion: Int = 1,
        @Query("lo") sectionId: String? = null
    ): Call<SingleProjectResponse>

    @GET("projects/{project_id}/comments")
    fun getProjectComments(@Path("project_id") projectId: String): Call<CommentsResponse>

    @POST("projects/{projectId}/view")
    fun recordProjectView(
        @Path("projectId") projectId: String
    ): Call<BaseApiResponse>

    /**
     * The comment travels as a multipart part named "comment", so callers wrap the text in a
     * RequestBody with a suitable media type.
     */
    @POST("projects/{project_id}/comments")
    @Multipart
    fun addProjectComment(@Path("project_id") projectId: String, @Part("comment") comment: RequestBody): Call<ProjectCommentResponse>

    @DELETE("projects/{project_id}/comments/{comment_id}")
    fun deleteProjectComment(@Path("project_id") projectId: String,
                             @Path("comment_id") commentId: String
    ): Call<ProjectCommentResponse>

    @GET("search")
    fun searchProjects(@QueryMap params: Map<String, String>): Call<ProjectResponse>

}
