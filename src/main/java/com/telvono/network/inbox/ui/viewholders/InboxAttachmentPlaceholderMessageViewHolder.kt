/*
 * Extends the thread message holder so that a message's attachment placeholder text shows in
 * frameOne, and tapping it opens an upgrade alert. The placeholder layout is inflated once per
 * holder, and its starting margins are captured at construction. On each bind the base binding
 * runs first. Then both message bubbles are hidden, the margins are restored, and for a message
 * with text only the sender or receiver bubble is shown again, with the placeholder margin on that
 * side set to zero.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewInboxAttachmentPlaceholderBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxAttachmentPlaceholderMessageViewHolder(
    private val messageBinding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler
) : InboxThreadMessagesViewHolder(messageBinding, adapter, sendMessageFailureHandler) {

    /**
     * With attachToParent true, the layout is added to frameOne once, when the holder is built;
     * later binds reuse the same views.
     */
    private val placeholderBinding = ViewInboxAttachmentPlaceholderBinding.inflate(
        LayoutInflater.from(itemView.context),
        messageBinding.frameOne,
        true
    )

    /**
     * Read once from the freshly inflated layout params, or 0 if they are not FrameLayout params,
     * and used as the reset value on every bind.
     */
    private val defaultPlaceholderMarginStart =
        (placeholderBinding.placeholderLayout.layoutParams as? FrameLayout.LayoutParams)?.marginStart ?: 0

    private val defaultPlaceholderMarginEnd =
        (placeholderBinding.placeholderLayout.layoutParams as? FrameLayout.LayoutParams)?.marginEnd ?: 0

    override fun bindMessage(message: InboxThreadMessage) {
        // The base binding runs first, so the bubble visibility set below overrides whatever it
        // chose.
        super.bindMessage(message)
        val view: TextView = placeholderBinding.labelText
        val root: View = placeholderBinding.placeholderLayout
        // A null placeholder shows as an empty label.
        view.text = message.attachmentPlaceholder?.placeholder ?: ""
        val placeholderContainer = placeholderBinding.placeholderLayout
        val messageBubbleContainer = messageBinding.messageContentCardView
        val senderMessageBubbleContainer = messageBinding.senderMessageContentCardView
        messageBubbleContainer.visibility = GONE
        senderMessageBubbleContainer.visibility = GONE
        (placeholderContainer.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.marginStart = defaultPlaceholderMarginStart
            it.marginEnd = defaultPlaceholderMarginEnd
        }
        // For example, a sender message with text shows the sender bubble and sets the end margin
        // to 0. A message with empty text keeps both bubbles hidden and both default margins.
        if (message.text.isNotEmpty()) {
            // isSender comes from the base holder and picks which side the bubble and zeroed
            // margin go on.
            if (isSender) {
                senderMessageBubbleContainer.visibility = VISIBLE
                (placeholderContainer.layoutParams as? FrameLayout.LayoutParams)?.marginEnd =
                    0
            } else {
                messageBubbleContainer.visibility = VISIBLE
                (placeholderContainer.layoutParams as? FrameLayout.LayoutParams)?.marginStart =
                    0
            }
        }

        // The listener is set again on each bind. Both dialog buttons only dismiss it.
        root.setOnClickListener {
            AlertDialog.Builder(itemView.context)
                .setTitle(R.string.heading_alert)
                .setMessage(R.string.hint_attachment_upgrade)
                .setPositiveButton(R.string.action_upgrade) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.action_maybe_later) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
