package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.project.Covers
import kotlinx.parcelize.Parcelize

/** One of a user's projects, shown as a cover next to the user. */
@Parcelize
data class ProjectPreview(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("covers") val covers: Covers = Covers(),
    @SerializedName("appreciated") val isAppreciated: Boolean? = null,
    @SerializedName("published_on") val publishedDate: String = ""
) : Parcelable
