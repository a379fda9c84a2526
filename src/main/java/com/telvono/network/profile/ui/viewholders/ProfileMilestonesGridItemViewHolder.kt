package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemGridProfileMilestoneBinding
import com.telvono.network.profile.data.OnMilestoneClickedListener

/**
 * One milestone of the all-milestones grid; its adapter binds it.
 */
class ProfileMilestonesGridItemViewHolder(
    val binding: ItemGridProfileMilestoneBinding,
    val onMilestoneClickedListener: OnMilestoneClickedListener
) : RecyclerView.ViewHolder(binding.root)
