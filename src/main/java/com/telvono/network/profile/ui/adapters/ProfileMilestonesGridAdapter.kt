/*
 * Shows milestones in a grid, each cell with a label, an icon, and either an unlock date or
 * progress text. Gallery features take their label and icon from featuredMilestone. Other types
 * use the milestone's own title and icon images. Locked cells are dimmed.
 */
package com.telvono.network.profile.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.click.ClickDispatcher
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behance.R
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.viewholders.ProfileMilestonesGridItemViewHolder
import com.bumptech.glide.Glide

/**
 * Diffing reuses the callback defined on ProfileMilestonesHorizontalAdapter, so grid and
 * horizontal lists compare items the same way.
 */
class ProfileMilestonesGridAdapter(
    private val onMilestoneClick: OnMilestoneClickedListener,
) : ListAdapter<ProfileUserMilestoneItem, ProfileMilestonesGridItemViewHolder>(
    ProfileMilestonesHorizontalAdapter.MilestoneDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMilestonesGridItemViewHolder {
        return ProfileMilestonesGridItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_grid_profile_milestone, parent, false
            ), onMilestoneClick
        )
    }

    override fun onBindViewHolder(holder: ProfileMilestonesGridItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            // For GALLERY_FEATURE, a null featuredMilestone gives a null label, which shows as
            // empty text.
            labelText.text = when(item.type) {
                UserMilestoneType.GALLERY_FEATURE -> {
                    item.featuredMilestone?.projectName
                }
                else -> {
                    item.title
                }
            }

            // Loads a ribbon icon if the milestone type is a Gallery Feature
            val iconUrl = when (item.type) {
                UserMilestoneType.GALLERY_FEATURE -> {
                    item.featuredMilestone?.ribbonIconUrl
                }
                else -> {
                    item.iconImages?.sizeOriginal?.url
                }
            }

            Glide.with(root.context)
                .load(iconUrl?.let { Uri.parse(it) })
                .placeholder(2131099896)
                .into(iconView)

            // A null isUnlocked counts as locked. The icon drops to 40% opacity, and the text
            // shows progressTowards instead of a formatted unlockedOn date.
            if (item.isUnlocked == true) {
                iconView.alpha = 1f
                valueText.text = TimestampUtil.formatDate(item.unlockedOn)
            } else {
                iconView.alpha = 0.4f
                valueText.text = item.progressTowards
            }
        }
        // Cell clicks go through a ClickDispatcher that carries the holder and the bound item.
        holder.itemView.setOnClickListener(ClickDispatcher(16, holder, item));
    }
}
