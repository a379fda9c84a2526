/*
 * Gson model of an error object whose only field maps the JSON key embed.
 */
package com.telvono.sdk.dto

import com.google.gson.annotations.SerializedName

data class ProjectEmbedTransformError(
    @SerializedName("embed")
    var embed: String? = null
)
