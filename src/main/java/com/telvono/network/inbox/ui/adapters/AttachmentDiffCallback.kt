package com.telvono.network.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.telvono.network.inbox.data.InboxFileAttachment

/**
 * Attachments are the same item when their asset ids match, and unchanged when all their fields do.
 */
class AttachmentDiffCallback : DiffUtil.ItemCallback<InboxFileAttachment>() {
    override fun areItemsTheSame(oldItem: InboxFileAttachment, newItem: InboxFileAttachment): Boolean =
        oldItem.assetId == newItem.assetId

    override fun areContentsTheSame(oldItem: InboxFileAttachment, newItem: InboxFileAttachment): Boolean =
        oldItem == newItem
}
