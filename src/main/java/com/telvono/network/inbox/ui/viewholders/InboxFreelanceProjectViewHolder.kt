/*
 * Shows a freelance project card in the message frame with a formatted amount and a sent or
 * received label, and turns a tap into a payment request action. The sender's tap reports CANCEL
 * and the recipient's reports PAY, together with the project, the thread id and isCreatePayment.
 * collapseUnusedViews runs after the card is filled, whether or not the message carried a project.
 */
package com.telvono.network.inbox.ui.viewholders

import android.view.LayoutInflater
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewholderFreelanceProjectBinding
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxFreelanceProjectViewHolder(
    binding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    override val onWebViewRequested: (
        endpoint: String,
        isSender: Boolean,
    ) -> Unit,
    private val paymentRequestHandler: (
        handleType: PaymentRequestHandleType,
        proposal: FreelanceProject,
        ownerId: String,
        isReviewMode: Boolean,
    ) -> Unit,
) : InboxThreadMessagesViewHolder(
        binding,
        adapter,
        sendMessageFailureHandler,
    ) {
    /**
     * Inflated into frameOne once when the holder is built, with attachToRoot set to true.
     */
    private val projectBinding =
        ViewholderFreelanceProjectBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.frameOne,
            true,
        )

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        val freelanceProject = message.freelanceProject
        freelanceProject?.run {
            // formatAmount gets isSender, so the amount text can differ between the two sides of
            // the same project.
            projectBinding.titleView.text = formatAmount(isSender)
            projectBinding.budgetView.text =
                if (isSender) {
                    itemView.context.getString(R.string.PAYMENT_MESSAGE_REQUEST_SENT)
                } else {
                    itemView.context.getString(R.string.PAYMENT_MESSAGE_REQUEST_RECEIVED)
                }
            // The listener is set only when the message has a project. Without one, the card keeps
            // whatever listener it had before.
            projectBinding.cardView.setOnClickListener {
                // The sender manages (cancels) the request; the recipient pays it.
                paymentRequestHandler.invoke(
                    if (isSender) {
                        PaymentRequestHandleType.CANCEL
                    } else {
                        PaymentRequestHandleType.PAY
                    },
                    this,
                    message.threadId,
                    message.isCreatePayment,
                )
            }
        }
        // Runs on every bind, including when the message has no project.
        collapseUnusedViews()
    }
}
