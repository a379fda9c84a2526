/*
 * Gson model for an appreciate reply; the http_code key is read into the property named response.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class AppreciateResponse(
    @SerializedName("valid") val valid: Int,
    @SerializedName("http_code") val response: Int
)
