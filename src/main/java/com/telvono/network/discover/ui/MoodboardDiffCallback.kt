package com.telvono.network.discover.ui

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.moodboard.Moodboard

/**
 * Moodboards match by id; one whose data changed is rebound.
 */
class MoodboardDiffCallback : DiffUtil.ItemCallback<Moodboard>() {
    override fun areItemsTheSame(oldItem: Moodboard, newItem: Moodboard): Boolean =
        oldItem.getId() == newItem.getId()

    override fun areContentsTheSame(oldItem: Moodboard, newItem: Moodboard): Boolean =
        oldItem == newItem
}
