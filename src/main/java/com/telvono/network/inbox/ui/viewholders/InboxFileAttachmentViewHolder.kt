/*
 * Draws a message that carries file attachments, listing them in a view inflated once into the
 * base holder's frameOne. After the base binding, a message with text is shown in the sender or
 * recipient bubble, chosen by comparing the sender id with the current user. Empty text instead
 * collapses the unused views. Each bind then installs a new attachments adapter and layout
 * manager, so the list always reflects the bound message.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewholderInboxFileAttachmentBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxMessageFileAttachmentsAdapter
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxFileAttachmentViewHolder(binding: ItemViewInboxThreadMessageBinding, adapter: InboxThreadMessagesRecyclerAdapter, sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler, private val attachmentClickListener: (inboxFileAttachment: InboxFileAttachment, isImage: Boolean) -> Unit): InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler)
{
    private val attachmentsBinding: ViewholderInboxFileAttachmentBinding = ViewholderInboxFileAttachmentBinding.inflate(
        LayoutInflater.from(itemView.context),
        binding.frameOne,
        true
    )

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)
        // Empty text leaves both bubbles to the base class's collapse step.
        if (message.text.isEmpty()) {
            collapseUnusedViews()
        } else {
            // With no signed-in user, every message is treated as received.
            val currentUser = BehanceUserManager.instance.currentUser
            binding.apply {
                if (currentUser != null && message.sender.id == currentUser.id) {
                    frameThree.apply {
                        visibility = View.VISIBLE
                        // Both minimum sides use the same dimension, and the padding values are
                        // raw pixels, not dp.
                        minimumHeight = resources.getDimensionPixelSize(R.dimen.profile_project_item_width)
                        minimumWidth = resources.getDimensionPixelSize(R.dimen.profile_project_item_width)
                        setPadding(4, 6, 20, 6)
                        val params = layoutParams
                        // WRAP_CONTENT lets the bubble grow to fit its text above the minimum
                        // size.
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                    senderMessage.visibility = View.VISIBLE
                    this.message.visibility = View.GONE
                } else {
                    frameTwo.apply {
                        visibility = View.VISIBLE
                        minimumHeight = resources.getDimensionPixelSize(R.dimen.profile_project_item_width)
                        minimumWidth = resources.getDimensionPixelSize(R.dimen.profile_project_item_width)
                        setPadding(4, 6, 20, 6)
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                    senderMessage.visibility = View.GONE
                    this.message.visibility = View.VISIBLE
                }
            }
        }
        // A new adapter replaces the one from the previous message, passing isSender so rows can
        // differ by side. The default LinearLayoutManager stacks the items vertically.
        attachmentsBinding.attachmentList.adapter =
            InboxMessageFileAttachmentsAdapter(message.attachments, attachmentClickListener, isSender)
        attachmentsBinding.attachmentList.layoutManager = LinearLayoutManager(itemView.context)
    }
}
