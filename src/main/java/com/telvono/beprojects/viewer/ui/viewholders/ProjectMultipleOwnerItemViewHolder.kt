/*
 * Row holder for one of a project's several owners. When it is handed the tapped owner, it opens
 * that owner's profile through ProjectsIntentUtil.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.databinding.BeProjectsViewHolderProjectMultipleOwnerItemBinding
import com.telvono.beprojects.utils.ProjectsIntentUtil

/**
 * The sub item of projectOwner view holders
 */
class ProjectMultipleOwnerItemViewHolder(val binding: BeProjectsViewHolderProjectMultipleOwnerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }

    /** Opens the tapped owner's profile. */
    fun onOwnerProfileClicked(owner: BehanceUser) {
        // Only the owner's id is sent. The context comes from the row's root view, so the holder
        // stores no context of its own.
        ProjectsIntentUtil.openProfile(binding.root.context, owner.id)
    }
}
