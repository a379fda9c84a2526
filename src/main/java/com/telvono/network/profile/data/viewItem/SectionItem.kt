package com.telvono.network.profile.data.viewItem

/** The header row of a profile section, shown before the section's first project. */
data class SectionItem(
    val id: Int?,
    val name: String?,
) : ProfileProjects()
