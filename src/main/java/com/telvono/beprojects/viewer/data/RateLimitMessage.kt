/*
 * One entry of a rate-limit error's message list, pairing a type label with its text.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class RateLimitMessage(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("message")
    val message: String = ""
)
