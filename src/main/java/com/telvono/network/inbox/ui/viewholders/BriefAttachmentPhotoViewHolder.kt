/*
 * Binds a received attachment as a thumbnail tile loaded with Glide and shows an extra image view
 * only for items flagged as photos. A plain click and a long click both send the bound attachment
 * to one callback with a Boolean telling which gesture it was. Both listeners read the lateinit
 * file, so bind must run before any gesture.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderImageBriefAttachmentsBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.bumptech.glide.Glide

class BriefAttachmentPhotoViewHolder(
    private val binding: ViewholderImageBriefAttachmentsBinding,
    val onAttachmentClickListener: (attachment: InboxFileAttachment, isLongClicked: Boolean) -> Unit

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in bind and read by both gesture listeners.
     */
    lateinit var file: InboxFileAttachment

    init {
        // Consuming the long press keeps the plain click from also running, so one gesture
        // reports only one of true and false.
        itemView.rootView.setOnLongClickListener {
            onAttachmentClickListener(file,true)
            true
        }

        itemView.rootView.setOnClickListener {
            onAttachmentClickListener(file,false)
        }
    }

    fun bind(item: InboxFileAttachment, position: Int) {
        val imageView: ImageView = binding.thumbnailView
        // The content description goes on the thumbnail rather than the root.
        imageView.contentDescription = itemView.rootView.context.getString(R.string.text_attachment)
        binding.root.tag = position
        file = item
        Glide.with(itemView.rootView.context)
            .load(file.thumbnailUrl(110))
            .placeholder(R.drawable.img_file_thumbnail_fallback)
            .into(binding.thumbnailView)
        // The view is set in both cases, so a recycled tile never keeps the visibility from its
        // previous item.
        binding.imageView.visibility = if (item.isPhoto) VISIBLE else GONE
    }
}
