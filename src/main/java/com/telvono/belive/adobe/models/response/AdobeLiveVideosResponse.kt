/*
 * Gson model for a list of live videos; httpCode defaults to 0 rather than null.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class AdobeLiveVideosResponse(
    @SerializedName("videos") val videos: List<AdobeLiveVideo>? = null,
    @SerializedName("http_code") val httpCode: Int? = 0
)
