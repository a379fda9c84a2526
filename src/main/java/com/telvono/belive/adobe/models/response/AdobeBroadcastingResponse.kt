/*
 * Holds a JSON reply read by Gson: an optional "broadcasting" object and an "http_code" number.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class AdobeBroadcastingResponse (
    @SerializedName("broadcasting")
    val broadcasting: Broadcasting? = null,
    @SerializedName("http_code")
    val httpCode: Int? = 0
)
