/*
 * Gson model for one live video reply: the video, its chat and the HTTP code, each null when the
 * key is absent.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class AdobeLiveVideoResponse(
    @SerializedName("video") val video: AdobeLiveVideo? = null,
    @SerializedName("chat") val chat: Chat? = null,
    @SerializedName("http_code") val httpCode: Int? = null,
)
