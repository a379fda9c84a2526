package com.telvono.network.dashboard.ui.viewholders

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewDashboardInboxItemBinding
import com.telvono.behancefoundation.data.user.joinNames
import com.telvono.network.inbox.data.InboxThread
import com.bumptech.glide.request.target.BitmapImageViewTarget

class DashboardInboxItemViewHolder(val binding: ViewDashboardInboxItemBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    var bitmapImageViewTarget: BitmapImageViewTarget? = null

    init {
        // One target is built per holder and reused on every bind, so each new avatar load goes
        // into the same target as the last one.
        bitmapImageViewTarget = object : BitmapImageViewTarget(binding.recipientAvatar) {
            // Shows the loaded bitmap as a circular drawable instead of the plain square bitmap.
            override fun setResource(resource: Bitmap?) {
                val circularDrawable = RoundedBitmapDrawableFactory.create(
                    itemView.resources,
                    resource
                )
                circularDrawable.isCircular = true
                binding.recipientAvatar.setImageDrawable(circularDrawable)
            }
        }
    }

    fun bind(inboxThread: InboxThread) {
        setAvatar(inboxThread)
        binding.threadRecipient.text = inboxThread.getRecipientUsers().joinNames(itemView.context)
        binding.threadMessage.text = inboxThread.lastMessagePart

        // An attachment preview replaces the last message text set above; any other type keeps
        // that text.
        when (inboxThread.fileAttachmentMessage.first) {
            InboxThread.FileAttachmentMessageType.SINGLE -> {
                binding.threadMessage.text =
                    itemView.context.getString(
                        R.string.inbox_file_attachment_preview_message,
                        inboxThread.fileAttachmentMessage.second
                    )
            }
            InboxThread.FileAttachmentMessageType.MULTIPLE -> {
                binding.threadMessage.text =
                    itemView.context.getString(R.string.inbox_file_attachment_multi_preview_message)
            }
            else -> { }
        }

        binding.executePendingBindings()

        // Both branches set the indicator and typeface, so a recycled holder does not keep the
        // previous thread's unread styling.
        if (inboxThread.unreadCount > 0) {
            binding.dashboardUnreadIndicator.visibility = View.VISIBLE
            binding.threadMessage.setTypeface(null, Typeface.BOLD)
        } else {
            binding.dashboardUnreadIndicator.visibility = View.GONE
            binding.threadMessage.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun setAvatar(thread: InboxThread) {
        val recipient = thread.recipients

        // Only the first recipient's avatar is shown, so the thread needs at least one recipient
        // or this throws.
        val imageUrl = recipient[0].images.getUrl(115)
        // An empty URL loads the placeholder image instead.
        if (imageUrl.isEmpty()) {
            bitmapImageViewTarget?.let {
                GlideApp.with(binding.root.context)
                    .asBitmap()
                    .load(com.telvono.sdk.R.drawable.adobe_place_holder_image)
                    .fitCenter()
                    .into(it)
            }
        } else {
            bitmapImageViewTarget?.let {
                GlideApp.with(binding.root.context)
                    .asBitmap()
                    .load(imageUrl)
                    .fitCenter()
                    .into(it)
            }
        }
    }
}
