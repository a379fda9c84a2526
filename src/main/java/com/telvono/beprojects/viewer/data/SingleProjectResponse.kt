/*
 * Maps a JSON reply holding one Project plus "http_code" and "offset" numbers, the same status
 * fields as the list response.
 */
package com.telvono.beprojects.viewer.data

import com.telvono.behancefoundation.data.project.Project
import com.google.gson.annotations.SerializedName

data class SingleProjectResponse(
    @SerializedName("project")
    val project: Project,
    @SerializedName("http_code")
    val httpCode: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0
)
