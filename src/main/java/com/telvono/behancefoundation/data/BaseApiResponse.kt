/*
 * Gson model that reads JSON http_code into status, which defaults to 0.
 */
package com.telvono.behancefoundation.data

import com.google.gson.annotations.SerializedName

data class BaseApiResponse(
    @SerializedName("http_code")
    val status: Int = 0
)
