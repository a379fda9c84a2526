/*
 * Gson model pairing a project id with color lists grouped under string keys.
 */
package com.telvono.network.activity.data

import com.telvono.behancefoundation.data.project.ProjectColor
import com.google.gson.annotations.SerializedName

data class ProjectPartial (
    @SerializedName("id")
    val id:Int = 0,
    @SerializedName("colors")
    val colors:Map<String, List<ProjectColor>> = HashMap())
