/*
 * Maps a JSON reply holding a list of Project items, the "http_code" status and an "offset"
 * number.
 */
package com.telvono.beprojects.viewer.data

import com.telvono.behancefoundation.data.project.Project
import com.google.gson.annotations.SerializedName

data class ProjectResponse(
    @SerializedName("projects")
    val projects: List<Project> = emptyList(),
    @SerializedName("http_code")
    val httpCode: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
