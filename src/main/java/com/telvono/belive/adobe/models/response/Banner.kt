/*
 * Gson model for a banner with text, an optional link and a Tool.
 */
package com.telvono.belive.adobe.models.response

import com.telvono.behancefoundation.data.live.Tool
import com.google.gson.annotations.SerializedName

/**
 * isEnabled is an Int flag, not a Boolean; it stays 0 when the key is absent because every
 * parameter has a default, which gives Gson a no-argument constructor.
 */
data class Banner(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("tag_id") val tagId: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("link_text") val linkText: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
    @SerializedName("is_enabled") val isEnabled: Int = 0,
    @SerializedName("modified_on") val modifiedOn: String? = null,
    @SerializedName("tool") val tool: Tool? = null
)
