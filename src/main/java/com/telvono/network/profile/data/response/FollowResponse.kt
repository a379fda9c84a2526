/*
 * Gson maps the JSON fields valid and http_code onto these two integers.
 */
package com.telvono.network.profile.data.response

import com.google.gson.annotations.SerializedName

data class FollowResponse(
    @SerializedName(value = "valid")
    val valid: Int,

    @SerializedName(value = "http_code")
    val response: Int
)
