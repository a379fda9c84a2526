/*
 * Shows user search results as rows with a circle-cropped avatar, a display name and a username.
 * Each holder is created with the optional mention click listener. On every bind the holder is
 * given the current user, so the listener and that user stay together in the holder.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewSearchUsersItemBinding
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.ui.viewholders.SearchUsersItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * userClickListener defaults to null and is handed unchanged to every holder this adapter creates.
 */
class SearchUsersRecyclerAdapter(private val users: List<BehanceUser>, private val userClickListener: CommentMentionsRepository.UserSearchMentionClickListener? = null) : RecyclerView.Adapter<SearchUsersItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchUsersItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BeProjectsViewSearchUsersItemBinding.inflate(inflater,parent,false)
        return SearchUsersItemViewHolder(binding,userClickListener)
    }

    override fun onBindViewHolder(holder: SearchUsersItemViewHolder, position: Int) {
        val behanceUser = users[position]
        // Storing the user on the holder lets the holder's own click handling know which search
        // result it currently shows.
        holder.user = behanceUser
        val imageUrl = behanceUser.images.getUrl(115)
        val binding = holder.binding

        (Glide.with(binding.root.context) as GlideRequests)
            .load(Uri.parse(imageUrl))
            .placeholder(R.drawable.icon_avatar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatarView)

        binding.displayNameView.text= behanceUser.displayName
        binding.usernameView.text= behanceUser.username
    }

    /**
     * The row count is the size of the users list, which is fixed when the adapter is constructed.
     */
    override fun getItemCount(): Int {
        return users.size
    }

}
