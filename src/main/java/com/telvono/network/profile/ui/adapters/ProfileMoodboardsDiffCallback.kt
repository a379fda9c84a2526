/*
 * Diffs moodboard rows so that equal ids mean the same row, which is rebound only when id or title
 * differ, and changes to any other field, covers included, leave the shown row as it is.
 */
package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.profile.ProfileMoodboard

internal class ProfileMoodboardsDiffCallback : DiffUtil.ItemCallback<ProfileMoodboard>() {
    override fun areItemsTheSame(oldItem: ProfileMoodboard, newItem: ProfileMoodboard): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProfileMoodboard, newItem: ProfileMoodboard): Boolean {
        return oldItem.id == newItem.id && oldItem.title == newItem.title
    }

}
