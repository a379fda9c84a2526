package com.telvono.behancefoundation.data.project

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The gallery or site that featured a project, with the ribbon it shows on the project. */
@Parcelize
data class Site(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("domain") val domain: String = "",
    @SerializedName("ribbon") val ribbon: Ribbon = Ribbon()
) : Parcelable
