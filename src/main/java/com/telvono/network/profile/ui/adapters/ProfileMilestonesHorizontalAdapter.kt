/*
 * Shows user milestones as list rows, each with a label, a Glide-loaded icon, a second line and a
 * click handler. ListAdapter diffs submitted lists with MilestoneDiffCallback, asks
 * onCreateViewHolder for new rows only as needed, and has onBindViewHolder refill recycled rows
 * for their current position. Gallery-feature milestones take both label and icon from their
 * featuredMilestone, while all other types use title and the original-size icon image. The second
 * line holds either the formatted unlock time or the progress text.
 */
package com.telvono.network.profile.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemProfileMilestoneBinding
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.viewholders.ProfileMilestonesItemViewHolder
import com.bumptech.glide.Glide

internal class ProfileMilestonesHorizontalAdapter(
        private val milestoneClickListener: OnMilestoneClickedListener
) : ListAdapter<ProfileUserMilestoneItem, ProfileMilestonesItemViewHolder>(MilestoneDiffCallback()) {

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view to the parent itself,
     * and every holder gets the same click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMilestonesItemViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemMilestoneBinding: ItemProfileMilestoneBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_milestone, parent, false)
        return ProfileMilestonesItemViewHolder(itemMilestoneBinding, milestoneClickListener)
    }

    override fun onBindViewHolder(holder: ProfileMilestonesItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.let { milestoneViewHolder ->
            with(milestoneViewHolder.binding) {
                // Gallery-feature items read their label from featuredMilestone, so a missing
                // featuredMilestone leaves the label null.
                milestoneValue.text = if (item.type == UserMilestoneType.GALLERY_FEATURE) {
                    item.featuredMilestone?.projectName
                } else {
                    item.title
                }

                Glide.with(root.context)
                        .load(
                                if (item.type == UserMilestoneType.GALLERY_FEATURE) {
                                    // Each chain yields a null Uri when any link in it is missing,
                                    // and the ribbon placeholder shows until a load finishes.
                                    item.featuredMilestone?.ribbonIconUrl?.let(Uri::parse)
                                } else {
                                    item.iconImages?.sizeOriginal?.url?.let(Uri::parse)
                                }
                        )
                        .placeholder(R.drawable.global_placeholder_icon_ribbon)
                        .into(milestoneIcon)

                // Locked milestones are dimmed and show their progress instead of the unlock date
                if (item.isUnlocked == true) {
                    milestoneIcon.alpha = 1f
                    milestoneTitle.text = TimestampUtil.formatTimestamp(item.unlockedOn)
                } else {
                    // Also reached when isUnlocked is null, since only true selects the unlocked
                    // branch.
                    milestoneIcon.alpha = 0.4f
                    milestoneTitle.text = item.progressTowards
                }

                // Set on every bind so a recycled row reports the item it now shows, and the two
                // other arguments are always null here.
                milestoneViewHolder.itemView.setOnClickListener {
                    milestoneClickListener.onMilestoneClicked(item, null, null)
                }
            }
        }
    }

    /**
     * Row identity is the milestone type alone, so a new item of the same type as an old one is
     * treated as that row, and equality of the whole item decides whether it is rebound.
     */
    internal class MilestoneDiffCallback : DiffUtil.ItemCallback<ProfileUserMilestoneItem>() {
        override fun areItemsTheSame(oldItem: ProfileUserMilestoneItem, newItem: ProfileUserMilestoneItem): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: ProfileUserMilestoneItem, newItem: ProfileUserMilestoneItem): Boolean {
            return oldItem == newItem
        }

    }
}
