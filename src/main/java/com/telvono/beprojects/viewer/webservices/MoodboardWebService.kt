/*
 * Declares, as a Retrofit interface, the HTTP calls that create or delete a moodboard, follow or
 * unfollow it, and add or remove its projects, modules and grid items. Each call is a suspend
 * function, so callers run it from a coroutine. Every call except creation puts the moodboard id
 * into the collection_id path segment.
 */
package com.telvono.beprojects.viewer.webservices

import com.telvono.beprojects.viewer.data.CreateMoodboardResult
import com.telvono.beprojects.viewer.data.MoodboardEditResult
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Moodboards (collections): create one, and add or remove projects, modules and grid items. */
interface MoodboardWebService {

    /**
     * The params map is sent as a form-encoded body with one field per entry; the keys the server
     * reads are chosen by callers.
     */
    @FormUrlEncoded
    @POST("collections")
    suspend fun createMoodboard(@FieldMap params: Map<String, String>): CreateMoodboardResult

    /**
     * Follow and unfollow share one path and differ only by HTTP method: POST adds the follow and
     * DELETE removes it.
     */
    @POST("collections/{collection_id}/follow")
    suspend fun followMoodboard(@Path("collection_id") moodboardId: String): MoodboardEditResult

    @DELETE("collections/{collection_id}/follow")
    suspend fun unfollowMoodboard(@Path("collection_id") moodboardId: String): MoodboardEditResult

    @DELETE("collections/{collection_id}")
    suspend fun deleteMoodboard(@Path("collection_id") moodboardId: String): MoodboardEditResult

    /**
     * Projects are sent in the form body, while modules and grid items are named one at a time in
     * the path.
     */
    @FormUrlEncoded
    @POST("collections/{collection_id}/projects")
    suspend fun addProjectsToMoodboard(@Path("collection_id") moodboardId: String, @FieldMap params: Map<String, String>): MoodboardEditResult

    @DELETE("collections/{collection_id}/projects/{project_id}")
    suspend fun removeProject(@Path("collection_id") moodboardId: String, @Path("project_id") projectId: String): MoodboardEditResult

    @POST("collections/{collection_id}/modules/{module_id}")
    suspend fun addModule(@Path("collection_id") moodboardId: String, @Path("module_id") moduleId: String): MoodboardEditResult

    @DELETE("collections/{collection_id}/modules/{module_id}")
    suspend fun removeModule(@Path("collection_id") moodboardId: String, @Path("module_id") moduleId: String): MoodboardEditResult

    @POST("collections/{collection_id}/grid_items/{grid_item_id}")
    suspend fun addGridItem(@Path("collection_id") moodboardId: String, @Path("grid_item_id") gridItemId: String): MoodboardEditResult

    @DELETE("collections/{collection_id}/grid_items/{grid_item_id}")
    suspend fun removeGridItem(@Path("collection_id") moodboardId: String, @Path("grid_item_id") gridItemId: String): MoodboardEditResult
}
