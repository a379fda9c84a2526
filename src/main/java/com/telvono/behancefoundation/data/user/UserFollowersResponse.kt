package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The reply of GET users/{id}/followers. */
data class UserFollowersResponse(
    @SerializedName("followers") val followers: List<BehanceUser> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
