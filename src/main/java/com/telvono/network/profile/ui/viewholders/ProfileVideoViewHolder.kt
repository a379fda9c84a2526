package com.telvono.network.profile.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvono.behance.databinding.ProfileLivestreamingItemBinding
import com.telvono.network.profile.data.VideoListActionListener
import com.telvono.network.profile.data.viewItem.VideoViewItem

/**
 * One video row of a profile: its title and thumbnail. A tap opens the video through the listener.
 */
class ProfileVideoViewHolder(
    val projectListActionListener: VideoListActionListener,
    val binding: ProfileLivestreamingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VideoViewItem) {
        binding.titleLabel.text = item.title
        binding.thumbnailImage.visibility = View.VISIBLE
        Glide.with(itemView.context).load(item.thumbnailUrl).into(binding.thumbnailImage)
        itemView.setOnClickListener { projectListActionListener.onVideoClicked(item.id) }
    }
}
