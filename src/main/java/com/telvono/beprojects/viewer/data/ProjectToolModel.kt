package com.telvono.beprojects.viewer.data

import java.io.Serializable

/**
 * A tool tapped in a project, handed to the tool gallery as the "tool" extra. [url] opens the
 * tool's page; an omitted [iconUrl] is null.
 */
data class ProjectToolModel @JvmOverloads constructor(
    val id: Int?,
    val title: String?,
    val url: String?,
    val iconUrl: String? = null
) : Serializable
