package com.telvono.network.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.inbox.data.FileMediaItem

/** Picked files are the same file when they point at the same content; the rest is their upload state. */
class FileMediaDiffUtil : DiffUtil.ItemCallback<FileMediaItem>() {
    override fun areItemsTheSame(oldItem: FileMediaItem, newItem: FileMediaItem): Boolean = oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: FileMediaItem, newItem: FileMediaItem): Boolean = oldItem == newItem
}
