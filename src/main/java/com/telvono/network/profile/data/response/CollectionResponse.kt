/*
 * Gson model mapping a response's "collections" array to Moodboard objects, alongside the HTTP
 * status code.
 */
package com.telvono.network.profile.data.response

import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.google.gson.annotations.SerializedName

data class CollectionResponse (
    @SerializedName("collections")
    val moodboards: List<Moodboard> = emptyList(),

    @SerializedName("http_code")
    val httpCode: Int = 0
)
