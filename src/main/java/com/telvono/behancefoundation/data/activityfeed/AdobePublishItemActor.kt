/*
 * Holds the user behind a feed entry, read from the JSON actor object. Absent keys fall back to
 * zero, empty strings or a default Images, and only the display name is exposed.
 */
package com.telvono.behancefoundation.data.activityfeed

import com.telvono.behancefoundation.data.user.Images
import com.google.gson.annotations.SerializedName

data class AdobePublishItemActor(
    @SerializedName("id") private val id: Long = 0,
    @SerializedName("url") private val url: String = "",
    @SerializedName("icon") private val icon: String = "",
    @SerializedName("name") private val name: String = "",
    @SerializedName("display_name") private val displayName: String = "",
    @SerializedName("username") private val username: String = "",
    @SerializedName("images") private val images: Images = Images()
) {
    fun getDisplayName(): String = displayName
}
