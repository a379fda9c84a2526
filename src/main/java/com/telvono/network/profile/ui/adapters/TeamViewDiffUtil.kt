/*
 * Lets a list adapter match team members across list updates. The same user id means the same row,
 * and a row is redrawn only when the two users are not equal.
 */
package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * Team members are matched by user id.
 */
internal class TeamViewDiffUtil : DiffUtil.ItemCallback<BehanceUser>() {
    override fun areItemsTheSame(oldItem: BehanceUser, newItem: BehanceUser): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BehanceUser, newItem: BehanceUser): Boolean = oldItem == newItem
}
