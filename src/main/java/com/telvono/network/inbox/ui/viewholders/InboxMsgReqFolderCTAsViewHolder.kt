/*
 * Shows the message-requests folder call-to-action inside a thread message item, inflating its
 * layout once into the base holder's frameOne container. Each bind runs the base binding,
 * collapses unused views, and then wires three text views to the optional MsgReqFolderCTAListener.
 * Two of them trigger its primary action and one its secondary action.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.LayoutInboxMsgReqFolderCtaBinding
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxMsgReqFolderCTAsViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    private val msgReqFolderCTAListener: InboxThreadMessagesViewHolder.MsgReqFolderCTAListener?
) : InboxThreadMessagesViewHolder(binding, adapter, sendMessageFailureHandler) {

    /**
     * Inflated with attach set to true, so the CTA layout becomes a child of frameOne for the
     * whole life of this holder.
     */
    private val itemViewInboxThreadMessageCtaBinding: LayoutInboxMsgReqFolderCtaBinding = DataBindingUtil.inflate(
        LayoutInflater.from(itemView.context), R.layout.layout_inbox_msg_req_folder_cta,
        binding.frameOne,
        true
    )

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        // Unused views are collapsed before the listeners are wired. The listeners are set on
        // every bind and replace those from the previous one.
        collapseUnusedViews()
        // The folder name and action text accept the request, the count text deletes it. With no
        // listener, these taps do nothing.
        itemViewInboxThreadMessageCtaBinding.folderNameText.setOnClickListener {
            msgReqFolderCTAListener?.onPrimaryAction()
        }
        itemViewInboxThreadMessageCtaBinding.countText.setOnClickListener {
            msgReqFolderCTAListener?.onSecondaryAction()
        }
        itemViewInboxThreadMessageCtaBinding.actionText.setOnClickListener {
            msgReqFolderCTAListener?.onPrimaryAction()
        }
    }
}
