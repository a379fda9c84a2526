/*
 * Binds the project header row and holds the gallery flag, listener, profile-click hook and
 * privacy level given at construction. Each click entry point builds a fresh listener around this
 * holder and calls its onClick at once with the matching header view. This lets code trigger the
 * same click handling that a touch would.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsHeaderBinding
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.adapters.OnProjectHeaderListener

class ProjectHeaderViewHolder(
    val headerBinding: BeProjectsViewProjectDetailsHeaderBinding,
    val isCommunityGallery: Boolean = false,
    val projectHeaderListener: OnProjectHeaderListener? = null,
    val profileClickIntercept: (() -> Unit)? = null,
    val privacyLevel: PrivacyLevel? = null
) : RecyclerView.ViewHolder(headerBinding.root) {

    val tracker = ViewHolderClickListener(0)

    /** The follow button reads "following" while [isFollowing], else [followText]. */
    fun onActivationChanged(isFollowing: Boolean, followText: String) {
        // Uses the be_projects_following string resource while following; otherwise it shows the
        // caller's text unchanged.
        headerBinding.followButton.text =
            if (isFollowing) headerBinding.root.resources.getString(R.string.be_projects_following) else followText
    }

    fun onOwnerClick(owners: List<Any>) =
        ProjectHeaderOwnerClickListener(this, owners, 0).onClick(headerBinding.creatorIcon)

    fun onOwnerNameClick(owners: List<Any>) =
        ProjectHeaderOwnerClickListener(this, owners, 1).onClick(headerBinding.ownerName)

    fun onOwnersClick(project: Project) =
        ProjectHeaderClickListener(this, project, 1).onClick(headerBinding.ownerContainer)

    fun onActivationButtonClick(followText: String, project: Project, repository: ProjectsRepository) =
        ProjectActivationClickListener(this, project, followText, repository).onClick(headerBinding.followButton)

    companion object {
        // Fixed view-type constant for the header row.
        const val VIEW_TYPE = -1221270899
    }
}
