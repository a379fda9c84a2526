package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A team a user belongs to or a project is credited to. */
@Parcelize
data class Team(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("display_name") val displayName: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("location") val locationDisplay: String = "",
    @SerializedName("member_count") val memberCount: Int = 0,
    @SerializedName("is_following") val isFollowing: Int = 0,
    @SerializedName("images") val images: Images = Images()
) : Parcelable
