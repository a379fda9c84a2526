/*
 * Diffs video rows so that equal ids mean the same row, which is rebound only when id or title
 * changes, and a new thumbnail URL alone leaves it as shown.
 */
package com.telvono.network.profile.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.profile.data.viewItem.VideoViewItem

internal class ProfileVideosDiffCallback : DiffUtil.ItemCallback<VideoViewItem>() {
    override fun areItemsTheSame(oldItem: VideoViewItem, newItem: VideoViewItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoViewItem, newItem: VideoViewItem): Boolean {
        return oldItem.id == newItem.id && oldItem.title == newItem.title
    }

}
