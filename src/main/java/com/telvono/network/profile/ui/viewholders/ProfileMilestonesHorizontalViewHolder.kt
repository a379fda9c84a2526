/*
 * Holds a horizontal RecyclerView of one type's milestones. The holder creates the nested layout
 * manager and adapter once, in init, and passes the tap listener to that adapter.
 */
package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemProfileMilestoneHorizontalListBinding
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.adapters.ProfileMilestonesHorizontalAdapter

/**
 * A horizontal row of one milestone type's milestones on the milestones tab.
 */
class ProfileMilestonesHorizontalViewHolder(
    val binding: ItemProfileMilestoneHorizontalListBinding,
    onMilestoneClick: OnMilestoneClickedListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Internal so that code in this module can fill the row, since the holder itself never sets
     * its items.
     */
    internal val milestonesAdapter = ProfileMilestonesHorizontalAdapter(onMilestoneClick)

    init {
        // reverseLayout is false, so the first milestone sits at the start edge.
        binding.listView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = milestonesAdapter
    }
}
