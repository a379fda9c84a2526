package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ListItemProfileMilestoneBinding
import com.telvono.network.profile.data.OnMilestoneClickedListener

/**
 * One of the latest milestones on a profile's about page; its adapter binds it.
 */
class ProfileLatestMilestoneViewHolder(
    val binding: ListItemProfileMilestoneBinding,
    val onMilestoneClickedListener: OnMilestoneClickedListener
) : RecyclerView.ViewHolder(binding.root)
