/*
 * Gson model holding the projects list of a response, which is empty by default.
 */
package com.telvono.beprojects.viewer.data

import com.telvono.behancefoundation.data.project.Project
import com.google.gson.annotations.SerializedName

data class ForYouProjectResponse(
    @SerializedName("projects")
    val projects: List<Project> = emptyList()
)
