/*
 * Shows VideoViewItem rows in a RecyclerView, using ProfileVideosDiffCallback to work out changes
 * when a new list arrives. Each row inflates a ProfileLivestreamingItemBinding and receives the
 * adapter's single action listener.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvono.behance.databinding.ProfileLivestreamingItemBinding
import com.telvono.network.profile.data.VideoListActionListener
import com.telvono.network.profile.data.viewItem.VideoViewItem
import com.telvono.network.profile.ui.viewholders.ProfileVideoViewHolder

class VideoListAdapter(
    private val videoListActionListener: VideoListActionListener,
) : ListAdapter<VideoViewItem, ProfileVideoViewHolder>(ProfileVideosDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileVideoViewHolder {
        // Every holder gets the same listener instance; only the binding differs per row.
        return ProfileVideoViewHolder(
            videoListActionListener,
            binding = ProfileLivestreamingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Submit a copy so the differ sees a new list instance
    override fun submitList(list: List<VideoViewItem>?) {
        // A null list passes through as null, which empties the adapter. The copy also keeps later
        // edits to the caller's list out of what the differ holds.
        super.submitList(list?.toMutableList())
    }
}
