/*
 * Maps a JSON rate-limit error body with its status numbers and a list of messages.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class RateLimitErrorResponse(
    @SerializedName("valid")
    val valid: Int = -1,
    @SerializedName("http_code")
    val responseCode: Int = 0,
    @SerializedName("messages")
    val messages: List<RateLimitMessage>?,
    @SerializedName("code")
    val code: Int = 0
)
