package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.live.Synonym

/** A tool tagged on a project, with the search page that lists its projects. */
data class ProjectTool(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("url") val searchUrl: String? = null,
    @SerializedName("background_image") val backgroundImage: Covers? = null,
    @SerializedName("synonym") val synonym: Synonym? = null
)
