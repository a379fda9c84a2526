/*
 * Gson-mapped counts of followers, following, appreciations, views and comments plus a
 * team_members flag; constructor defaults are zero for every count and false for the flag.
 */
package com.telvono.network.common.data.user

import com.google.gson.annotations.SerializedName

data class Stats(

    @field:SerializedName("followers")
    val followers: Int = 0,

    @field:SerializedName("following")
    val following: Int = 0,

    @field:SerializedName("appreciations")
    val appreciations: Int = 0,

    @field:SerializedName("views")
    val views: Int = 0,

    @field:SerializedName("comments")
    val comments: Int = 0,

    @field:SerializedName("team_members")
    val teamMembers: Boolean = false
)
