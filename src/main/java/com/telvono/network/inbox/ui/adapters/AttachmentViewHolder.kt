package com.telvono.network.inbox.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.inbox.data.InboxFileAttachment

/**
 * A file of a message. A tap hands the bound attachment to onClick with false, a long press with
 * true; the media and file holders add what they show.
 */
open class AttachmentViewHolder(
    itemView: View,
    val onClick: (InboxFileAttachment, Boolean) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    var attachment: InboxFileAttachment? = null

    open fun bindAttachment(fileAttachment: InboxFileAttachment) {
        attachment = fileAttachment
        itemView.setOnClickListener {
            attachment?.let {
                onAttachmentClicked()
                onClick(it, false)
            }
        }
        itemView.setOnLongClickListener(AttachmentLongClickListener(this, 0))
    }

    /** Runs on a tap before onClick is told; holders that react to the tap itself override it. */
    open fun onAttachmentClicked() {}
}
