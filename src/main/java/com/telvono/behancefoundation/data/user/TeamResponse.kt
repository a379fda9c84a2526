package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The teams of a user. */
@Parcelize
data class TeamResponse(
    @SerializedName("teams") val teams: List<Team> = emptyList()
) : Parcelable
