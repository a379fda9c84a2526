package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.databinding.BeProjectsViewSearchUsersItemBinding
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository

class SearchUsersItemViewHolder(
    val binding: BeProjectsViewSearchUsersItemBinding,
    val userClickListener: CommentMentionsRepository.UserSearchMentionClickListener? = null
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Read at click time, so a rebound user needs no new listener. While no user is bound, a click
     * does nothing.
     */
    var user: BehanceUser? = null
    init {
        // Clicks do nothing when no listener was supplied.
        binding.root.setOnClickListener {
            user?.let { userClickListener?.onUserMentionClicked(it.username) }
        }
    }
}
