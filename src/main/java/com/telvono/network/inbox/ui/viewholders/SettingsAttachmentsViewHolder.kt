/*
 * Holds a thread-settings attachment row and forwards taps on its root view to the listener with
 * the current attachment and whether it was a long press.
 */
package com.telvono.network.inbox.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewholderThreadSettingsAttachmentsBinding
import com.telvono.network.inbox.data.InboxFileAttachment

class SettingsAttachmentsViewHolder (
    val binding: ViewholderThreadSettingsAttachmentsBinding,
    val onAttachmentClickListener: (InboxFileAttachment, isLongPress: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var attachment: InboxFileAttachment? = null

    init {
        // Returning true consumes the long press even with no attachment set, so no plain click
        // follows.
        itemView.rootView.setOnLongClickListener {
            attachment?.let { onAttachmentClickListener.invoke(it, true) }
            true
        }
        itemView.rootView.setOnClickListener {
            attachment?.let { onAttachmentClickListener.invoke(it, false) }
        }
    }
}
