/*
 * Renders a freelance payment request inside the message frame: the amount, a sent or received
 * status line, and a tap that opens the project. Each bind runs the base binding, recomputes
 * isSender, and rebuilds the container's constraints from its inflated copy, so senders' views
 * anchor to the end and received ones to the start. It then formats the PROJECT_FINAL payment's
 * amount and wires or clears the click according to hasRequestedFinalPayment. Text and listeners
 * are reset on every bind because the holder is recycled across messages.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewholderPaymentRequestAttachmentBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import java.text.NumberFormat
import java.util.Currency

class InboxFreelancePaymentRequestAttachmentViewHolder(
    parentBinding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    private val proposalClickListener: (
        proposal: FreelanceProject,
        ownerId: String,
        projectId: String,
        isReviewMode: Boolean,
    ) -> Unit,
) : InboxThreadMessagesViewHolder(
        parentBinding,
        adapter,
        sendMessageFailureHandler,
    ) {
    /**
     * Inflated into frameOne once when the holder is built, with attachToRoot set to true.
     */
    private val requestBinding =
        ViewholderPaymentRequestAttachmentBinding.inflate(
            LayoutInflater.from(itemView.context),
            parentBinding.frameOne,
            true,
        )

    /** The container's constraints as inflated, so each bind starts from the same anchors and margins. */
    private val initialConstraints = ConstraintSet().apply { clone(requestBinding.requestDetailsContainer) }

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        // Overrides whatever the base bind set. A message counts as sent when the signed-in user's
        // id matches the sender's, or when isCreatePayment is true even if someone else sent it.
        isSender =
            BehanceUserManager.getCurrentUser()?.id == message.sender.id || message.isCreatePayment

        // Sent requests are aligned to the end, received ones to the start.
        val set =
            ConstraintSet().apply {
                // Starts from the container's inflated constraints, so only the anchors set below
                // change.
                clone(initialConstraints)

                if (isSender) {
                    connect(R.id.requestStatusText, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Converts 14dp to pixels for the current density. toInt truncates, so at a
                    // density of 2.625 the value 36.75 becomes 36.
                    val marginStart =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f,
                            itemView.resources.displayMetrics,
                        ).toInt()
                    setMargin(R.id.requestStatusText, ConstraintSet.START, marginStart)
                    connect(R.id.requestIcon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(R.id.requestContainer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    connect(R.id.requestStatusText, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.requestIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
            }
        // applyTo replaces all of the container's constraints. Because the set was cloned from the
        // inflated state, a holder that last showed a sent request does not keep its end anchors
        // when bound to a received one.
        set.applyTo(requestBinding.requestDetailsContainer)

        collapseUnusedViews()

        val freelanceProject = message.paymentRequest?.project
        freelanceProject?.apply {
            // Picks the first payment of type PROJECT_FINAL. indexOfFirst returns -1 when nothing
            // matches, and takeIf turns that into null, so a list with no final payment leaves
            // freelancePayment null.
            val freelancePayment =
                proposalPayments
                    ?.indexOfFirst { it.type == FreelancePaymentType.PROJECT_FINAL }
                    ?.takeIf { it >= 0 }
                    ?.let { proposalPayments?.get(it) }

            // Cleared before formatting, so a recycled holder shows no amount when this message
            // has no final payment, or when that payment lacks a scale or a currency code.
            requestBinding.requestAmountText.text = null
            freelancePayment?.let {
                val denominationValue = it.currencyScale?.toInt()
                val currencyCode = it.currency
                // The amount text is set only when both scale and currency code exist; otherwise
                // it stays empty.
                if (denominationValue != null && currencyCode != null) {
                    // The stored unit amount divided by the currency scale gives the displayed
                    // amount. For example, 12345 with a scale of 100 is shown in major units.
                    val amount = it.unitAmount?.let { unitAmount -> unitAmount / denominationValue }
                    // Uses the device's default locale for separators and symbol placement. The
                    // currency set below only changes which symbol and code are used.
                    val currencyFormat = NumberFormat.getCurrencyInstance()
                    // Caps the fraction at two digits, whatever the currency's own default is.
                    currencyFormat.maximumFractionDigits = 2
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // a known ISO 4217 code.
                    currencyFormat.currency = Currency.getInstance(currencyCode)
                    requestBinding.requestAmountText.text = currencyFormat.format(amount)
                }
            }
            // Uses the isSender value computed at the top of this bind, not the base class's
            // value.
            requestBinding.requestStatusText.text =
                if (isSender) {
                    itemView.context.getString(R.string.PAYMENT_MESSAGE_REQUEST_SENT)
                } else {
                    itemView.context.getString(R.string.PAYMENT_MESSAGE_REQUEST_RECEIVED)
                }

            // When no final payment has been requested, the click is cleared so a recycled view
            // cannot open a project from an earlier message.
            if (hasRequestedFinalPayment) {
                // Here this is the FreelanceProject. The message id is passed as ownerId and the
                // thread id as projectId.
                requestBinding.requestContainer.setOnClickListener {
                    // Review mode follows isCreatePayment.
                    proposalClickListener.invoke(this, message.messageId, message.threadId, message.isCreatePayment)
                }
            } else {
                requestBinding.requestContainer.setOnClickListener(null)
            }
        }
    }
}
