/*
 * Diffs milestone items by type alone, so items of the same type count as one row and full
 * equality decides whether that row is rebound.
 */
package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem

class ProfileUserMilestoneItemDiffCallback : DiffUtil.ItemCallback<ProfileUserMilestoneItem>() {
    override fun areItemsTheSame(oldItem: ProfileUserMilestoneItem, newItem: ProfileUserMilestoneItem): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: ProfileUserMilestoneItem, newItem: ProfileUserMilestoneItem): Boolean {
        return oldItem == newItem
    }

}
