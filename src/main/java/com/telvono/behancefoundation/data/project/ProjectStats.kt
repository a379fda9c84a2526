package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/** A project's counts; a count the response leaves out stays null. */
data class ProjectStats(
    @SerializedName("views") val views: Int? = null,
    @SerializedName("appreciations") var appreciations: Int? = null,
    @SerializedName("comments") val comments: Int? = null
)
