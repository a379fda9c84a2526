package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A user's counts over one period (today or all time). */
@Parcelize
data class DetailStats(
    @SerializedName("project_views") val projectViews: Int = 0,
    @SerializedName("project_appreciations") val projectAppreciations: Int = 0,
    @SerializedName("project_comments") val projectComments: Int = 0,
    @SerializedName("profile_views") val profileViews: Int = 0
) : Parcelable
