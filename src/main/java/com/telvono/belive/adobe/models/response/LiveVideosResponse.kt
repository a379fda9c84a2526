/*
 * Holds one Gson-parsed page of live videos; hasMore and nextId tell whether and where to
 * continue.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class LiveVideosResponse(
    @SerializedName("has_more")
    val hasMore: Boolean?,
    @SerializedName("next_id")
    val nextId: String?,
    @SerializedName("videos")
    val videos: List<Video>?,
    @SerializedName("http_code")
    val httpCode: Int
)
