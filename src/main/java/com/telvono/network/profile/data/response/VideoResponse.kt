/*
 * Gson model for one page of user videos, with next_id and has_more describing the following page.
 */
package com.telvono.network.profile.data.response

import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @SerializedName("videos") val videos: List<UserVideo>,
    @SerializedName("http_code") val httpCode: Int = 0,
    @SerializedName("next_id") val next_id: String = "",
    @SerializedName("has_more") val has_more: Boolean = false,
)
