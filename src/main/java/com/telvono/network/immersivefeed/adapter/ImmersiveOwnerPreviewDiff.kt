package com.telvono.network.immersivefeed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.user.ProjectPreview

/**
 * Previews match by project id; a preview whose cover or other data changed is rebound.
 */
class ImmersiveOwnerPreviewDiff : DiffUtil.ItemCallback<ProjectPreview>() {
    override fun areItemsTheSame(oldItem: ProjectPreview, newItem: ProjectPreview): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProjectPreview, newItem: ProjectPreview): Boolean =
        oldItem == newItem
}
