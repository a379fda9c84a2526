/*
 * Builds a vertical list of milestone sections. A heading row names a section and offers a
 * view-all action, and a list row holds its own horizontal milestones adapter. getItemViewType
 * maps each item subtype to 0 or 1, and onCreateViewHolder inflates the layout for that number.
 * onBindViewHolder then casts the holder back based on the same subtype, so all three must stay in
 * step.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.telvono.behance.R
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.data.ProfileMilestonesAdapterItem
import com.telvono.network.profile.ui.viewholders.ProfileMilestonesHeaderViewHolder
import com.telvono.network.profile.ui.viewholders.ProfileMilestonesHorizontalViewHolder

class ProfileMilestonesAdapter(private val onMilestoneClick: OnMilestoneClickedListener,
                               private val onViewAllMilestoneClicked: ((ProfileMilestonesAdapterItem.ProfileMilestoneType) -> Unit)
) :
    ListAdapter<ProfileMilestonesAdapterItem, RecyclerView.ViewHolder>(ProfileMilestonesDiffCallback()) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProfileMilestonesHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_profile_milestone_header, parent, false
                ), onViewAllMilestoneClicked
            )
            1 -> ProfileMilestonesHorizontalViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_profile_milestone_horizontal_list, parent, false
                ), onMilestoneClick
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * These casts depend on getItemViewType having chosen the holder type from this same item, so
     * a heading never reaches a list holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (val item = getItem(position)) {
            is ProfileMilestonesAdapterItem.MilestoneHeading -> {
                val headerHolder = holder as ProfileMilestonesHeaderViewHolder
                val binding = headerHolder.binding
                // The title comes from a string resource id on the item and is resolved with the
                // row's own context.
                binding.headerTitle.text = binding.root.context.getString(item.titleResId)
                ViewCompat.setAccessibilityHeading(binding.headerTitle, true)
                // Header clicks go through a ClickDispatcher that carries both the holder and the
                // heading item.
                binding.headerAction.setOnClickListener(ClickDispatcher(17, headerHolder, item))
            }
            is ProfileMilestonesAdapterItem.MilestoneHorizontalList -> {
                (holder as ProfileMilestonesHorizontalViewHolder).milestonesAdapter.submitList(item.milestones)
            }
        }
    }

    /**
     * This when has no else branch, so the compiler requires it to cover every subtype of the item
     * type. A new subtype would also need a new view type number and a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProfileMilestonesAdapterItem.MilestoneHeading -> 0
            is ProfileMilestonesAdapterItem.MilestoneHorizontalList -> 1
        }
    }

    class ProfileMilestonesDiffCallback : DiffUtil.ItemCallback<ProfileMilestonesAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: ProfileMilestonesAdapterItem,
            newItem: ProfileMilestonesAdapterItem
        ): Boolean {
            // Two items match only when they are the same subtype with the same milestone type. A
            // heading and a list with the same milestone type are different rows.
            return when {
                oldItem is ProfileMilestonesAdapterItem.MilestoneHeading &&
                        newItem is ProfileMilestonesAdapterItem.MilestoneHeading -> {
                    oldItem.milestoneType == newItem.milestoneType
                }
                oldItem is ProfileMilestonesAdapterItem.MilestoneHorizontalList &&
                        newItem is ProfileMilestonesAdapterItem.MilestoneHorizontalList -> {
                    oldItem.milestoneType == newItem.milestoneType
                }
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: ProfileMilestonesAdapterItem,
            newItem: ProfileMilestonesAdapterItem
        ): Boolean {
            // Contents are compared with equals, so a changed milestones list rebinds the row and
            // submits the new list to the inner adapter.
            return oldItem == newItem
        }
    }
}
