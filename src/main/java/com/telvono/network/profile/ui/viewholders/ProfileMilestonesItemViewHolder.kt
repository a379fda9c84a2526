package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemProfileMilestoneBinding
import com.telvono.network.profile.data.OnMilestoneClickedListener

/**
 * One milestone of a profile's horizontal milestone row; its adapter binds it.
 */
class ProfileMilestonesItemViewHolder(
    val binding: ItemProfileMilestoneBinding,
    val onMilestoneClickedListener: OnMilestoneClickedListener
) : RecyclerView.ViewHolder(binding.root)
