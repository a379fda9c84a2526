package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The reply of GET users/{id}/following. */
data class UserFollowingResponse(
    @SerializedName("following") val following: List<BehanceUser> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
