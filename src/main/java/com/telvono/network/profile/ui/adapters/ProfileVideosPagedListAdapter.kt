/*
 * Binds pages of video items into rows with a title, a thumbnail and a click action that reports
 * the video id. PagedListAdapter diffs pages with ProfileVideosDiffCallback. onCreateViewHolder
 * builds one holder type, and onBindViewHolder refills a recycled holder each time it shows a new
 * position.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.R
import com.telvono.behance.databinding.ProfileLivestreamingItemBinding
import com.telvono.network.profile.data.VideoListActionListener
import com.telvono.network.profile.data.viewItem.VideoViewItem
import com.telvono.network.profile.ui.viewholders.ProfileVideoViewHolder
import com.bumptech.glide.Glide

internal class ProfileVideosPagedListAdapter(
        private val videoListActionListener: VideoListActionListener
) : PagedListAdapter<VideoViewItem, RecyclerView.ViewHolder>(ProfileVideosDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val profileVideoBinding: ProfileLivestreamingItemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.profile_livestreaming_item,
                parent,
                false
        )
        return ProfileVideoViewHolder(videoListActionListener, profileVideoBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is created, so any other holder is skipped unbound.
        if (holder is ProfileVideoViewHolder) {
            (getItem(position) as VideoViewItem).let { videoViewItem ->
                holder.binding.let { binding ->

                    binding.titleLabel.text = videoViewItem.title
                    // Visibility is restored on every bind, and loading into the same view
                    // replaces any request left on it from its previous item.
                    binding.thumbnailImage.apply {
                        visibility = View.VISIBLE
                        (Glide.with(holder.itemView.context) as GlideRequests)
                                .load(videoViewItem.thumbnailUrl)
                                .into(this)
                    }

                    // Replaced on every bind so the click reports the id of the item now shown.
                    holder.itemView.setOnClickListener {
                        videoListActionListener.onVideoClicked(videoViewItem.id)
                    }
                }
            }
        }
    }
}
