package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.profile.data.viewItem.ProjectViewItem

internal class ProfileViewItemDiffCallback : DiffUtil.ItemCallback<ProjectViewItem>() {
    override fun areItemsTheSame(oldItem: ProjectViewItem, newItem: ProjectViewItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents compare by all fields. A row that matches by id is rebound when any of its other
     * fields change.
     */
    override fun areContentsTheSame(oldItem: ProjectViewItem, newItem: ProjectViewItem): Boolean {
        return oldItem == newItem
    }

}
