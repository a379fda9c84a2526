package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The users a search or a contact lookup found. */
data class SearchUserResponse(
    @SerializedName("users") val users: List<BehanceUser> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
