package com.telvono.network.common.data

import com.google.gson.annotations.SerializedName

/**
 * A link that a team lists on its page. Missing JSON fields come out as empty strings.
 */
data class WebLink(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val url: String = ""
)
