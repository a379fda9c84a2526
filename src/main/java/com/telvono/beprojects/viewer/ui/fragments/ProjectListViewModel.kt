package com.telvono.beprojects.viewer.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.ui.ProjectViewListener

/**
 * Activity-scoped state of the project viewer: the list it pages through (null while no project
 * is open) and the host that receives its events.
 */
class ProjectListViewModel : ViewModel() {
    var projects: PagedList<Project>? = null
    var projectViewListener: ProjectViewListener? = null
    var activeItem: Project? = null

    var listener: ProjectViewListener?
        get() = projectViewListener
        set(value) {
            projectViewListener = value
        }
}
