/*
 * Gson maps a reply carrying one Team; an absent http_code leaves httpCode at 0.
 */
package com.telvono.network.profile.data.response

import com.telvono.network.common.data.Team
import com.google.gson.annotations.SerializedName

data class TeamResponse(
    @SerializedName("team")
    val team: Team,
    @SerializedName("http_code")
    val httpCode: Int = 0,
)
