package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsHeaderBinding
import com.telvono.beprojects.viewer.ui.adapters.OnProjectHeaderListener

class ProjectHeaderViewHolder(
    private val binding: BeProjectsViewProjectDetailsHeaderBinding,
    private val communityGallery: Boolean = false,
    private val onProjectHeaderListener: OnProjectHeaderListener? = null,
    private val profileClickIntercept: (() -> Unit)? = null,
    private val privacyLevel: PrivacyLevel? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val tracker = ViewHolderClickListener(0)
}
