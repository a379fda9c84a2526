/*
 * Team counters and a hideFollowing flag as Gson reads them; every field defaults to zero or
 * false.
 */
package com.telvono.network.common.data

import com.google.gson.annotations.SerializedName

/**
 * jobs is the only var, so its count can be updated after parsing.
 */
data class TeamStats(
    @SerializedName("members")
    val members: Int = 0,
    @SerializedName("projects")
    val projects: Int = 0,
    @SerializedName("wips")
    val wips: Int = 0,
    @SerializedName("followers")
    val followers: Int = 0,
    @SerializedName("appreciations")
    val appreciations: Int = 0,
    @SerializedName("views")
    val views: Int = 0,
    @SerializedName("hide_following")
    val hideFollowing: Boolean = false,
    @SerializedName("jobs")
    var jobs: Int = 0
) {
}
