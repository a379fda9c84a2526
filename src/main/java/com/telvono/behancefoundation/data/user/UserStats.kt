/*
 * Holds a user's counts and today and all-time DetailStats, read from JSON by Gson through
 * @SerializedName keys and passed between Android components as a Parcelable.
 */
package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments.
 */
@Parcelize
data class UserStats(
    @SerializedName("followers") val followers: Int = 0,
    @SerializedName("following") val following: Int = 0,
    @SerializedName("appreciations") val appreciations: Int = 0,
    @SerializedName("views") val views: Int = 0,
    @SerializedName("comments") val comments: Int = 0,
    @SerializedName("team_members") val teamMembers: Boolean = false,
    @SerializedName("today") var todayStats: DetailStats = DetailStats(),
    @SerializedName("all_time") var lifeTimeStats: DetailStats = DetailStats()
) : Parcelable
