package com.telvono.network.inbox.ui.viewholders

import android.text.format.Formatter
import com.telvono.behance.databinding.ViewholderFileAttachmentBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.adapters.AttachmentViewHolder

/**
 * A document of a message: its name with extension and its size.
 */
class FileAttachmentViewHolder(
    val binding: ViewholderFileAttachmentBinding,
    attachmentClickListener: (InboxFileAttachment, Boolean) -> Unit,
) : AttachmentViewHolder(binding.root, attachmentClickListener) {

    override fun bindAttachment(fileAttachment: InboxFileAttachment) {
        super.bindAttachment(fileAttachment)
        binding.nameView.text = fileAttachment.displayName
        binding.sizeView.text = Formatter.formatShortFileSize(itemView.context, fileAttachment.size)
    }
}
