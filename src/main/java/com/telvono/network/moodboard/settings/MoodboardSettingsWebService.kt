package com.telvono.network.moodboard.settings

import com.google.gson.annotations.SerializedName
import com.telvono.beprojects.moodboard.MoodboardOwner
import com.telvono.beprojects.viewer.data.MoodboardEditResult
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A moodboard's (collection's) settings on the REST API, beside MoodboardWebService's contents
 * calls: its title and privacy, and its co-owners.
 */
interface MoodboardSettingsWebService {

    @FormUrlEncoded
    @PUT("collections/{collection_id}")
    suspend fun updateCollection(
        @Path("collection_id") moodboardId: String,
        @FieldMap params: Map<String, String>
    ): MoodboardEditResult

    @GET("collections/{collection_id}/owners")
    suspend fun getCoOwners(@Path("collection_id") moodboardId: String): CoOwnersResponse

    @FormUrlEncoded
    @POST("collections/{collection_id}/owners")
    suspend fun addCoOwner(
        @Path("collection_id") moodboardId: String,
        @Field("user_id") userId: Long
    ): MoodboardEditResult

    @DELETE("collections/{collection_id}/owners/{user_id}")
    suspend fun removeCoOwner(
        @Path("collection_id") moodboardId: String,
        @Path("user_id") userId: String
    ): MoodboardEditResult
}

/** The owners of a moodboard; invited ones that have not accepted yet are marked pending. */
data class CoOwnersResponse(
    @SerializedName("owners") val owners: List<MoodboardOwner> = emptyList()
)
