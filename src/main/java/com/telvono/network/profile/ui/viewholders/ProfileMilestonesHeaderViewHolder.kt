package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemProfileMilestoneHeaderBinding
import com.telvono.network.profile.data.ProfileMilestonesAdapterItem

/**
 * The heading of one milestone type on the milestones tab; its view-all action opens that type.
 */
class ProfileMilestonesHeaderViewHolder(
    val binding: ItemProfileMilestoneHeaderBinding,
    val onHeadingClickListener: (ProfileMilestonesAdapterItem.ProfileMilestoneType) -> Unit
) : RecyclerView.ViewHolder(binding.root)
