package com.telvono.behancefoundation.data.user

import com.google.gson.annotations.SerializedName

/** The reply of GET users/{id}/stats. */
data class StatsResponse(
    @SerializedName("stats") val stats: UserStats = UserStats(),
    @SerializedName("http_code") val httpCode: Int = 0
)
