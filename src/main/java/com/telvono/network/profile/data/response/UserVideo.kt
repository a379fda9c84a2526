/*
 * Gson model for one user video: numeric id, stream id, title and thumbnail URL, each nullable.
 */
package com.telvono.network.profile.data.response

import com.google.gson.annotations.SerializedName

data class UserVideo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("stream_id") val streamId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
)
