/*
 * Shows a paged list of file attachments, each row with a thumbnail, a name and a size-and-date
 * line. Each created holder gets the click callback, so it can report taps and long presses for
 * the attachment bound to it last.
 */
package com.telvono.network.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewholderThreadSettingsAttachmentsBinding
import com.telvono.behancefoundation.utils.TimeUtil
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.viewholders.SettingsAttachmentsViewHolder
import com.telvono.network.inbox.util.FileUploadUtil
import com.bumptech.glide.Glide
import java.util.Date

/**
 * onAttachmentClickListener receives the attachment and whether the press was long.
 */
internal class ThreadSettingsAttachmentsAdapter(
    private val onAttachmentClickListener: (fileAttachment: InboxFileAttachment, isLongClick: Boolean) -> Unit,
) : PagedListAdapter<InboxFileAttachment, RecyclerView.ViewHolder>(AttachmentDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unloaded placeholder positions return null and leave the row as it was, and holders of
        // any other type are skipped.
        getItem(position)?.let { item ->
            (holder as? SettingsAttachmentsViewHolder)?.let { vh ->
                val binding = vh.binding
                val itemView = vh.itemView
                itemView.rootView.context.getString(R.string.thread_settings_file).also {
                    binding.attachmentContainer.contentDescription = it
                }
                // The delete button carries the position it was bound at as its tag, so its
                // handler can tell which row it belongs to.
                binding.deleteButton.tag = position
                // The holder's listeners read this stored item when the row is pressed.
                vh.attachment = item
                Glide.with(itemView.rootView.context)
                    .load(item.thumbnailUrl(110))
                    .placeholder(R.drawable.asset_placeholder_1_1)
                    .into(binding.attachmentIcon)
                binding.attachmentNameText.text = item.displayName
                // createdOn is in seconds and the formatter takes milliseconds, so 86_400
                // becomes 86_400_000.
                val datePart = item.createdOn.let {
                    TimeUtil.dateFormat.format(it * 1000L)
                }
                item.size.let {
                    val context = itemView.rootView.context
                    // Files from the current day show the "today" label instead of the date.
                    binding.attachmentSizeText.text = if (TimeUtil.dateFormat.format(Date()) == datePart) {
                        context.resources.getString(
                            R.string.message_time_size,
                            FileUploadUtil.formatFileSize(it),
                            context.resources.getString(R.string.today),
                        )
                    } else {
                        context.resources.getString(
                            R.string.message_time_size,
                            FileUploadUtil.formatFileSize(it),
                            datePart,
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached to parent here, since RecyclerView adds it itself. Only one row
        // layout exists, so viewType is ignored.
        val binding = DataBindingUtil.inflate<ViewholderThreadSettingsAttachmentsBinding>(
            inflater,
            R.layout.viewholder_thread_settings_attachments,
            parent,
            false,
            null,
        )
        return SettingsAttachmentsViewHolder(binding, onAttachmentClickListener)
    }
}
