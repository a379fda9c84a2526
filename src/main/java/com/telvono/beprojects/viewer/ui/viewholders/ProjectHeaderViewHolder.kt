package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsHeaderBinding
import com.telvono.beprojects.viewer.ui.adapters.OnProjectHeaderListener

class ProjectHeaderViewHolder(
    val headerBinding: BeProjectsViewProjectDetailsHeaderBinding,
    val isCommunityGallery: Boolean = false,
    val projectHeaderListener: OnProjectHeaderListener? = null,
    val profileClickIntercept: (() -> Unit)? = null,
    val privacyLevel: PrivacyLevel? = null
) : RecyclerView.ViewHolder(headerBinding.root) {

    val tracker = ViewHolderClickListener(0)
}
