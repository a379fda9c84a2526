package com.telvono.network.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.inbox.data.FileMediaItem

/**
 * Picked files are the same item when they point at the same uri, and unchanged when all their
 * fields (the upload state among them) are equal.
 */
class FileMediaDiffUtil : DiffUtil.ItemCallback<FileMediaItem>() {
    override fun areItemsTheSame(oldItem: FileMediaItem, newItem: FileMediaItem): Boolean = oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: FileMediaItem, newItem: FileMediaItem): Boolean = oldItem == newItem
}
