/*
 * Gson model of the creative fields reply: full and popular field lists plus an HTTP code.
 */
package com.telvono.behancefoundation.data.discover.filters

import com.google.gson.annotations.SerializedName

data class CreativeFieldsResponse(
    @SerializedName("fields") val fields: List<CreativeField>? = null,
    @SerializedName("popular") val popular: List<CreativeField>? = null,
    @SerializedName("http_code") val httpCode: Int = 0,
)
