/*
 * Holds the users of a follow list in one growing list and binds each to a row with a name, a user
 * name, a circular avatar and a follow toggle. Pages are appended with addUsers, and clear empties
 * the list. A tap on a row's toggle goes to FollowToggleClickListener with the holder, its user
 * and this adapter. The holder keeps each row's follow state and a reference back to the adapter.
 */
package com.telvono.network.profile.ui.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvono.behance.databinding.ListItemUserFollowBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * The rows of a followers or following list: avatar, name, user name and a follow toggle, which
 * reports to listener. The viewer's own row has no toggle.
 */
class UserListAdapter(@JvmField val listener: UserActionListener) : RecyclerView.Adapter<UserListAdapter.UserFollowViewItemHolder>() {

    private val users = ArrayList<BehanceUser>()

    /** Adds a page of users after those shown. */
    fun addUsers(page: List<BehanceUser>) {
        val start = users.size
        users.addAll(page)
        // Only the new range is announced, so rows already shown keep their views. With 25 rows
        // shown and 25 added, positions 25 to 49 are inserted.
        notifyItemRangeInserted(start, page.size)
    }

    fun clear() {
        users.clear()
        // All rows are removed at once, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFollowViewItemHolder =
        UserFollowViewItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_user_follow, parent, false))

    override fun onBindViewHolder(holder: UserFollowViewItemHolder, position: Int) {
        val user = users[position]
        val binding = holder.binding
        binding.nameView.text = user.displayName
        binding.usernameView.text = user.username
        // The avatar loads the user's image at size 115 and is cropped to a circle.
        Glide.with(binding.avatarView)
            .load(user.images.getUrl(115))
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatarView)
        // Only the value 1 counts as following; any other value shows the row as not followed.
        holder.isFollowing = user.isCurrentUserFollowing == 1
        // When no one is signed in, the current user id is null, so no row matches and every row
        // shows its toggle.
        val isViewer = BehanceUserManager.getInstance().user?.id == user.id
        binding.statusView.visibility = if (isViewer) android.view.View.GONE else android.view.View.VISIBLE
        binding.statusView.setText(if (holder.isFollowing) 2132085939 else 2132084253)
        // A new listener is set on each bind, so a recycled row never reports the user it showed
        // before.
        binding.statusView.setOnClickListener(FollowToggleClickListener(holder, user, this))
    }

    inner class UserFollowViewItemHolder(@JvmField val binding: ListItemUserFollowBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var isFollowing = false

        @JvmField
        val outer: UserListAdapter = this@UserListAdapter
    }
}
