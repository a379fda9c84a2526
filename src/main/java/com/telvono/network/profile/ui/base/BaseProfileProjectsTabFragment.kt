/*
 * Implements the project-list warning and inner-circle callbacks for profile projects tabs. Both
 * warnings go through showAlertDialog, which builds an OK/Cancel alert with fixed actions and
 * shows it on the activity's fragment manager under a tag the caller gives. The inner-circle
 * dialog instead receives a Project rebuilt from the view item and is shown on the child fragment
 * manager.
 */
package com.telvono.network.profile.ui.base

import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.R
import com.telvono.network.notifications.repositories.RepositoryProviderFunction
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.viewItem.ProjectViewItem

abstract class BaseProfileProjectsTabFragment : BaseProfileTabFragment(), ProjectListActionListener {

    override fun showUneditablePrivacyWarning() {
        showAlertDialog(
            title = getString(R.string.uneditable_privacy_warning_title),
            text = getString(R.string.uneditable_privacy_warning_description),
            tag = "TAG_UNEDITABLE_PRIVACY_PROJECT"
        )
    }

    override fun showScheduledProjectWarning() {
        showAlertDialog(
            title = getString(R.string.ProfileProjectsTab_ScheduledProjectWarning_Title),
            text = getString(R.string.ProfileProjectsTab_ScheduledProjectWarning_Text),
            tag = "TAG_SCHEDULED_PROJECT"
        )
    }

    override fun showInnerCircleDialog(project: ProjectViewItem) {
        with(project) {
            // Only the first cover is passed on: an empty covers list throws
            // IndexOutOfBoundsException, and a first entry that is not Covers throws
            // ClassCastException.
            val projectDrawer = Project(
                id = id,
                name = name,
                covers = covers[0] as Covers,
                privacyLevel = privacyLevel,
                url = url
            )
            val frgInnerCircleDialog = InnerCircleDialogFragment(projectDrawer)

            frgInnerCircleDialog.show(childFragmentManager, "InnerCircleDialogFragmentTag")
        }
    }

    fun showAlertDialog(
        title: String,
        text: String,
        tag: String
    ) {
        // Both warnings share the same buttons and actions and differ only in title, text and tag.
        BehanceAlertDialog.newInstance(
            message = text,
            title = title,
            posBtn = getString(R.string.ok),
            negBtn = getString(R.string.Cancel),
            onNegativeAction = ProfileDraftsAction(this, 0),
            onPositiveAction = { RepositoryProviderFunction(2).invoke() }
        ).show(requireActivity().supportFragmentManager, tag)
    }
}
