package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewProfileListItemBinding
import com.telvono.network.profile.data.MoodboardListActionListener

/**
 * One moodboard row of a profile; its adapter binds the name and covers.
 */
class ProfileMoodboardsViewHolder(
    val projectListActionListener: MoodboardListActionListener,
    val binding: ViewProfileListItemBinding
) : RecyclerView.ViewHolder(binding.root)
