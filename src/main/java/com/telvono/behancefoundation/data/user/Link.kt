package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A web link on a user's profile. */
@Parcelize
data class Link(
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = ""
) : Parcelable
