/*
 * Gson model for a list of appreciation entries, each wrapping one project, plus the HTTP code.
 */
package com.telvono.network.profile.data.response

import com.google.gson.annotations.SerializedName

data class AppreciationResponse (
    @SerializedName("appreciations")
    val projects: List<AppreciationProjectResponse> = emptyList(),

    @SerializedName("http_code")
    val httpCode: Int = 0
)
