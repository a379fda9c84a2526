package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The reply of GET users/{id}. */
data class GetBehanceUserResponse(
    @SerializedName("user") val user: BehanceUser = BehanceUser(),
    @SerializedName("http_code") val httpCode: Int = 0
)
