package com.telvono.beprojects.moodboard

import com.telvono.beprojects.viewer.data.ProjectOwnerData

/** The project that a moodboard image belongs to, as the image viewer and the moodboard cards show it. */
class ProjectInfo(val projectName: String, val owners: List<ProjectOwnerData>) {
    val name: String get() = projectName
}
