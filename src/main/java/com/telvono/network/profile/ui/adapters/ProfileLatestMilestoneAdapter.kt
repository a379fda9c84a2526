/*
 * Shows milestones as rows, each with a title and an icon. The list is diffed by
 * ProfileUserMilestoneItemDiffCallback. The click listener is passed into each view holder, and
 * row clicks go through a ClickDispatcher for the bound item.
 */
package com.telvono.network.profile.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.click.ClickDispatcher
import com.telvono.behance.R
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.viewholders.ProfileLatestMilestoneViewHolder
import com.bumptech.glide.Glide

class ProfileLatestMilestoneAdapter(
    private val onMilestoneClick: OnMilestoneClickedListener
) :
    ListAdapter<ProfileUserMilestoneItem, ProfileLatestMilestoneViewHolder>(
        ProfileUserMilestoneItemDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileLatestMilestoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ProfileLatestMilestoneViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.list_item_profile_milestone, parent, false
            ),
            onMilestoneClick
        )
    }

    override fun onBindViewHolder(holder: ProfileLatestMilestoneViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            labelText.text = item.title
            // Any step of the icon URL chain may be null, which gives Glide a null model. The
            // placeholder fills the view until a load completes.
            Glide.with(root.context)
                .load(item.iconImages?.sizeOriginal?.url?.let { Uri.parse(it) })
                .placeholder(2131099896)
                .into(iconImage)
        }
        // The click listener is set again on every bind, so a recycled holder dispatches for its
        // current item and not the one it showed before.
        holder.itemView.setOnClickListener(ClickDispatcher(15, holder, item));
    }
}
