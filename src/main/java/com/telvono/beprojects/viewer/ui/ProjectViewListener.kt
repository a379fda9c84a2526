package com.telvono.beprojects.viewer.ui

import android.net.Uri
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.data.ProjectToolModel

/**
 * Events of the project viewer, passed up from its pages to the host. Each has a default, so a
 * host handles only the ones it needs; a link given as a Uri reaches [onLinkClicked] as a String.
 */
interface ProjectViewListener {
    fun onProjectIdClicked(projectId: String) {}
    /** The project's info and report action: the host shows the project's details. */
    fun onProjectClicked(project: Project) = showProjectDetails(project)
    fun showProjectDetails(myProject: Project?) {}
    fun onProjectPositionSelected(position: Int) {}
    fun onToolClicked(projectToolModel: ProjectToolModel) {}
    fun onLinkClicked(url: Uri) = onLinkClicked(url.toString())
    fun onLinkClicked(url: String) {}
    fun onSignInRequested() {}
    fun onModuleStateChanged(moduleIndex: Int, enabled: Boolean) {}
    fun onTagClicked(tag: String) {}
    fun openProfileById(userId: Int) {}
    fun onTooltipIndexChanged(tooltipIndex: Int) {}
    fun onUnblockContent() {}
    /** A tap on the comments footer of project [projectId]; [isOwner] when the signed-in user owns it. */
    fun onFooterClicked(projectId: Int, isOwner: Boolean) {}
}
