/*
 * Gson model of an embed transform result that carries the transformed and original embed, their
 * sizes and a width unit. Missing numeric keys leave 0 and missing strings leave null, so a width
 * of 0 can mean the key was absent.
 */
package com.telvono.sdk.dto

import com.google.gson.annotations.SerializedName

data class ProjectEmbedTransformResponse(
    @SerializedName("embed")
    var embed: String? = null,

    @SerializedName("original_embed")
    var originalEmbed: String? = null,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("original_width")
    var originalWidth: Int = 0,

    @SerializedName("original_height")
    var originalHeight: Int = 0,

    @SerializedName("width_unit")
    var widthUnit: String? = null,

    @SerializedName("http_code")
    var httpCode: Int = 0
)
