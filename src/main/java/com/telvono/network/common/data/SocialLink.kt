/*
 * Gson model of one social link; its four fields fall back to 0 or an empty string when a key is
 * missing.
 */
package com.telvono.network.common.data

import com.google.gson.annotations.SerializedName

data class SocialLink(
    @SerializedName("social_id")
    val socialId: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("service_name")
    val serviceName: String = "",
    @SerializedName("value")
    val value: String = ""
)
