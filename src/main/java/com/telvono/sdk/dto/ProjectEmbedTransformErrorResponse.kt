/*
 * Gson model of an embed transform error body, where errors stays null and httpCode stays 0 when
 * the JSON lacks those keys.
 */
package com.telvono.sdk.dto

import com.google.gson.annotations.SerializedName

data class ProjectEmbedTransformErrorResponse(
    @SerializedName("errors")
    var errors: ProjectEmbedTransformError? = null,

    @SerializedName("http_code")
    var httpCode: Int = 0
)
