package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The reply of a follow or unfollow call. */
data class FollowUserResponse(
    @SerializedName("valid") val valid: Int = 0,
    @SerializedName("http_code") val httpCode: Int = 0
)
