/*
 * Shows a freelance project update as a single status line. The bubble binding is replaced by a
 * call to collapseUnusedViews alone, and bindMessage shows the update type's name, or hides the
 * line when the message has no update or no type.
 */
package com.telvono.network.inbox.ui.viewholders

import androidx.core.view.isVisible
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxFreelanceProjectUpdateViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
) : InboxThreadMessagesViewHolder(
        binding,
        adapter,
        sendMessageFailureHandler,
    ) {
    /**
     * Does not call the base bubble binding, so no bubble content is bound for these messages.
     */
    override fun bindBubble(
        message: InboxThreadMessage,
        isSender: Boolean,
        showSentText: Boolean,
    ) {
        collapseUnusedViews()
    }

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)
        // Hidden first, so a recycled holder does not keep a previous message's status line.
        binding.paymentStatusUpdateMessage.isVisible = false
        val projectUpdate = message.projectUpdate
        // The type's name is shown exactly as it is, not through a string resource.
        projectUpdate?.type?.name?.apply {
            binding.paymentStatusUpdateMessage.text = this
            binding.paymentStatusUpdateMessage.isVisible = true
        }
    }
}
