/*
 * Shows a brief's attachments as a list that switches between a photo layout and a document layout
 * per item. getItemViewType asks each attachment whether it is an image or a video to choose type
 * 1, and otherwise 2. onCreateViewHolder inflates the matching binding, and onBindViewHolder binds
 * the item with its position. Item changes go through ListAdapter, compared by
 * AttachmentDiffCallback, and exceptions during binding or type lookup are logged rather than
 * rethrown.
 */
package com.telvono.network.inbox.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderDocumentBriefAttachmentsBinding
import com.telvono.behance.databinding.ViewholderImageBriefAttachmentsBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentDocumentViewHolder
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentPhotoViewHolder

/**
 * The callback receives the clicked attachment and a Boolean, and every holder created here gets
 * it unchanged.
 */
class BriefsAttachmentsAdapter(
    private val onAttachmentClickListener: (
        InboxFileAttachment,
        Boolean
    ) -> Unit
) : ListAdapter<InboxFileAttachment, RecyclerView.ViewHolder>(AttachmentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onAttachmentClicked = this.onAttachmentClickListener

        // Type 1 means image or video and gets the photo holder; every other value gets the
        // document holder.
        return if (viewType == 1) {
            val createDataBinding: ViewholderImageBriefAttachmentsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_image_brief_attachments,
                parent,
                false,
                null
            )
            BriefAttachmentPhotoViewHolder(createDataBinding, onAttachmentClicked)
        } else {
            val createDataBinding: ViewholderDocumentBriefAttachmentsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_document_brief_attachments,
                parent,
                false,
                null
            )
            BriefAttachmentDocumentViewHolder(createDataBinding, onAttachmentClicked)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // A null item is skipped without binding. A cast failure, for instance when the
            // holder's class does not match the type computed now, is caught and logged, and the
            // holder stays unbound.
            val inboxFileAttachment = getItem(position) as InboxFileAttachment?
            if (inboxFileAttachment != null) {
                // The first check uses position and the second uses holder.bindingAdapterPosition. Type 2 and any
                // other value both bind as a document.
                if (getItemViewType(position) == 1) {
                    (holder as BriefAttachmentPhotoViewHolder).bind(
                        inboxFileAttachment,
                        position
                    )
                } else if (getItemViewType(holder.bindingAdapterPosition) == 2) {
                    (holder as BriefAttachmentDocumentViewHolder).bind(
                        inboxFileAttachment,
                        position
                    )
                } else {
                    (holder as BriefAttachmentDocumentViewHolder).bind(
                        inboxFileAttachment,
                        position
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("DebugLog", "error " + e.message)
        }
    }

    /**
     * Images return 1; for non-images the item is fetched again, and videos also return 1.
     * Everything else gives 2, as do a null item and a position outside the list, whose
     * IndexOutOfBoundsException is caught and logged.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            val inboxFileAttachment = getItem(position) as InboxFileAttachment?
            if (inboxFileAttachment != null) {
                if (inboxFileAttachment.isImage()) {
                    return 1
                } else {
                    val inboxFileAttachment2 = getItem(position) as InboxFileAttachment?
                    return if (inboxFileAttachment2 != null) {
                        if (inboxFileAttachment2.isVideo()) {
                            return 1
                        }
                        2
                    } else {
                        2
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("DebugLog", "error " + e.message)
        }
        return 2
    }

    companion object
}
