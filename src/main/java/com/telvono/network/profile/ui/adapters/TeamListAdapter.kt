/*
 * Shows team members in a diffed list, each row with a name, an occupation and a circle-cropped
 * avatar loaded through Glide. Tapping a row passes the member's id, converted to Int, to
 * teamListActionListener, and submitList copies every incoming list before handing it to the
 * differ.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemTeamMemberBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

internal class TeamListAdapter(
    internal val teamListActionListener: TeamListActionListener
) : ListAdapter<BehanceUser, TeamListAdapter.TeamListViewItemHolder>(TeamViewDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamListViewItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemTeamMemberBinding.inflate(inflater, parent, false)
        return TeamListViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamListViewItemHolder, position: Int) {
        val teamMember = getItem(position)
        with(holder.binding) {
            nameView.text = teamMember.displayName
            roleView.text = teamMember.occupation
            // Glide shows the default picture while the avatar loads, and the whole row is the
            // click target.
            with(holder.itemView) {
                (Glide.with(context) as GlideRequests)
                    .load(teamMember.images.getUrl(115))
                    .placeholder(R.drawable.bg_user_default_picture)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView)
                setOnClickListener{teamListActionListener.teamClicked(teamMember.id.toInt())}
            }
        }
    }

    override fun submitList(list: MutableList<BehanceUser>?) {
        // ListAdapter skips the diff when it is given the list instance it already holds, so the
        // copy lets a caller mutate and resubmit one list and still see updates, while null still
        // clears the list.
        super.submitList(list?.let { ArrayList<BehanceUser>(it) })
    }
    internal inner class TeamListViewItemHolder(val binding: ListItemTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root)
}
