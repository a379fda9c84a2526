package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.project.Project

/** One page of a gallery: its projects in gallery order, without their stats. */
data class DalmeVioResponse(
    @SerializedName("http_code")
    val httpCode: Int = 0,
    @SerializedName("projects")
    val projects: List<Project> = emptyList()
)
