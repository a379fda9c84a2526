/*
 * Lists teams as clickable rows with a circular avatar, an optional location line and the team's
 * display name, and forwards taps to the ProfileDetailActionListenerProject passed in. Avatars
 * load through GlideRequests from the URL that images.getUrl returns for 115, with a placeholder
 * shown first. Lists are copied on submit before TeamViewDiffUtil diffs them.
 */
package com.telvono.network.profile.ui.customviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemUserInfoTeamBinding
import com.telvono.behancefoundation.data.user.Team
import com.telvono.network.profile.data.ProfileDetailActionListenerProject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * List adapter and view holder for Team model in a team list
 */
internal class TeamListAdapter(internal val listener: ProfileDetailActionListenerProject) :
    ListAdapter<Team, TeamListAdapter.TeamViewItemHolder>(TeamViewDiffUtil()) {

    inner class TeamViewItemHolder(val binding: ListItemUserInfoTeamBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemUserInfoTeamBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_user_info_team,
            parent,
            false
        )
        return TeamViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamViewItemHolder, position: Int) {
        val teamViewItemHolder = holder
        val currentItem: Team = getItem(position)
        val containerView = teamViewItemHolder.itemView
        val glide = Glide.with(containerView.context) as GlideRequests
        // The placeholder shows until the image arrives, and circleCropTransform crops the avatar
        // to a circle.
        glide
            .load(currentItem.images.getUrl(115))
            .placeholder(R.drawable.team_placeholder_ic_profile)
            .apply(RequestOptions.circleCropTransform())
            .into(teamViewItemHolder.binding.iconView)
        val locationGroup: Group = teamViewItemHolder.binding.teamGroup
        // The whole teamGroup is hidden when locationDisplay is blank, so no empty location line
        // is shown; recycled rows need the VISIBLE branch to bring it back.
        locationGroup.visibility = if (currentItem.locationDisplay.isBlank()) View.GONE else View.VISIBLE
        teamViewItemHolder.binding.roleView.text = currentItem.locationDisplay
        // nameView stays hidden on every row, and the display name is shown in countView instead.
        teamViewItemHolder.binding.nameView.visibility = View.GONE
        teamViewItemHolder.binding.countView.text = currentItem.displayName
        containerView.setOnClickListener {
            // The team id is converted to Long for openTeamDetails.
            listener.openTeamDetails(currentItem.id.toLong())
        }
    }

    /**
     * The copy makes ListAdapter diff even a resubmitted instance.
     */
    override fun submitList(list: List<Team>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
