package com.telvono.network.hire.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * Matches users by id so DiffUtil can track a user's row across list updates.
 */
class UserDiffCallback : DiffUtil.ItemCallback<BehanceUser>() {

    override fun areItemsTheSame(oldItem: BehanceUser, newItem: BehanceUser): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The whole user is compared, so a user whose fields changed under the same id has its row
     * rebound.
     */
    override fun areContentsTheSame(oldItem: BehanceUser, newItem: BehanceUser): Boolean {
        return oldItem == newItem
    }
}
