/*
 * Gson model for one appreciation entry, mapping the "project" JSON field to a single Project.
 */
package com.telvono.network.profile.data.response

import com.telvono.behancefoundation.data.project.Project
import com.google.gson.annotations.SerializedName

data class AppreciationProjectResponse (
    @SerializedName("project")
    val projects: Project = Project()
)
