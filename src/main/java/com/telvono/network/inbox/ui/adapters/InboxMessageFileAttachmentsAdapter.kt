/*
 * Shows the attachments of one inbox message from a list it holds by reference, so changes to that
 * list need the adapter to be notified. getItemViewType marks images and videos as 1 and other
 * files as 2. onCreateViewHolder builds the matching holder, and onBindViewHolder hands the
 * attachment at that position to the holder's bindAttachment.
 */
package com.telvono.network.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderFileAttachmentBinding
import com.telvono.behance.databinding.ViewholderMediaAttachmentBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.viewholders.FileAttachmentViewHolder
import com.telvono.network.inbox.ui.viewholders.MediaAttachmentViewHolder

/**
 * The click callback gets the attachment and a flag named shouldDeleteAttachment, and it is passed
 * unchanged to every holder.
 */
class InboxMessageFileAttachmentsAdapter(
    val list: ArrayList<InboxFileAttachment>,
    val attachmentClickListener: (attachment: InboxFileAttachment, shouldDeleteAttachment: Boolean) -> Unit,
    val isSentMessage: Boolean
) :
    RecyclerView.Adapter<AttachmentViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isImage() || list[position].isVideo()) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Type 1 builds a media holder that also gets isSentMessage, and type 2 builds a file holder.
     * Any other value inflates the media layout but wraps its root in a plain AttachmentViewHolder
     * with only the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return if (viewType == 1) {
            MediaAttachmentViewHolder(
                DataBindingUtil.inflate<ViewholderMediaAttachmentBinding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.viewholder_media_attachment, parent, false, null
                ), attachmentClickListener, isSentMessage
            )
        } else if (viewType != 2) {
            val inflate = DataBindingUtil.inflate<ViewholderMediaAttachmentBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.viewholder_media_attachment, parent, false, null
            ).root
            AttachmentViewHolder(inflate, attachmentClickListener)
        } else {
            FileAttachmentViewHolder(
                DataBindingUtil.inflate<ViewholderFileAttachmentBinding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.viewholder_file_attachment, parent, false, null
                ), attachmentClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bindAttachment(this.list[position])
    }

    companion object
}
