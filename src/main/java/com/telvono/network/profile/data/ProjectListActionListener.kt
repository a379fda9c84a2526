package com.telvono.network.profile.data

import com.telvono.network.profile.data.viewItem.ProjectViewItem

/**
 * What a profile tab's project list asks of the tab that shows it.
 */
interface ProjectListActionListener {
    fun onProjectClicked(projectId: Int, optIsNsfw: Boolean = false)

    fun showUneditablePrivacyWarning()

    fun showScheduledProjectWarning()

    fun showInnerCircleDialog(project: ProjectViewItem)
}
