/*
 * Binds a received document attachment as a tile with a Glide-loaded thumbnail and its display
 * name. A plain click and a long click both send the bound attachment to one callback, with the
 * Boolean telling which gesture it was. Both listeners read the lateinit file, so bind must run
 * before any gesture.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderDocumentBriefAttachmentsBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.bumptech.glide.Glide

class BriefAttachmentDocumentViewHolder(
    private val binding: ViewholderDocumentBriefAttachmentsBinding,
    val onAttachmentClickListener: (attachment: InboxFileAttachment, isLongClicked: Boolean) -> Unit

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in bind and read by both gesture listeners.
     */
    lateinit var file: InboxFileAttachment

    init {
        // Returning true consumes the long press, so the click listener does not also fire on
        // release.
        itemView.rootView.setOnLongClickListener {
            onAttachmentClickListener(file,true)
            true
        }
        itemView.rootView.setOnClickListener {
            onAttachmentClickListener(file,false)
        }
    }

    fun bind(item: InboxFileAttachment, position: Int) {
        val root: View = binding.rootLayout
        val fileImageView: ImageView = binding.iconView
        root.contentDescription = itemView.rootView.context.getString(R.string.text_attachment)
        binding.root.tag = position;
        file = item;
        // The fallback placeholder shows while the request is in flight. Because Glide targets the
        // same ImageView on each bind, a newer bind replaces an older pending load.
        Glide.with(itemView.rootView.context)
            .load(file.thumbnailUrl(110))
            .placeholder(R.drawable.img_file_thumbnail_fallback)
            .into(fileImageView)
        // Only the display name is shown; this tile has no size or progress.
        binding.nameView.text = file.displayName
    }
}
