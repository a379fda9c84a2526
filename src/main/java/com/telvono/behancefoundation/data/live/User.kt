package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.user.Images
import kotlinx.parcelize.Parcelize

/**
 * A user as the live service gives it: a stream's streamer or one of a video's users.
 */
@Parcelize
data class User(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("images") val images: Images? = null,
    @SerializedName("is_following") val isFollowing: Boolean = false,
    @SerializedName("is_hidden") val isHidden: Boolean? = null
) : Parcelable
