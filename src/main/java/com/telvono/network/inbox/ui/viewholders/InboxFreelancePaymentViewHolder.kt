/*
 * Renders a completed freelance payment inside the message frame: the amount, a sent or received
 * date label, a receipt tap, an optional review card and the project's files as a list.
 * bindMessageState adds the review card on top of the base state binding. bindMessage realigns the
 * footer from its inflated constraints by isSender, fills the payment texts and rebuilds the
 * attachment list. Listeners and visibility are set or cleared on each bind because holders are
 * recycled, and collapseUnusedViews runs last, after the payment views are filled.
 */
package com.telvono.network.inbox.ui.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behance.databinding.ViewholderProposalPaymentBinding
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.adapters.InboxMessageFileAttachmentsAdapter
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter

class InboxFreelancePaymentViewHolder(
    parentBinding: ItemViewInboxThreadMessageBinding,
    adapter: InboxThreadMessagesRecyclerAdapter,
    sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    private val receiptClickListener: (proposalPaymentId: Int) -> Unit,
    private val attachmentClickListener: (inboxFileAttachment: InboxFileAttachment, isSender: Boolean) -> Unit,
    override val onWebViewRequested: (endpoint: String, isSender: Boolean) -> Unit,
    private val reviewClickListener: (
        proposal: FreelanceProject,
    ) -> Unit,
) : InboxThreadMessagesViewHolder(
        parentBinding,
        adapter,
        sendMessageFailureHandler,
    ) {
    /**
     * Inflated into frameOne once when the holder is built, with attachToRoot set to true.
     */
    private val paymentBinding =
        ViewholderProposalPaymentBinding.inflate(
            LayoutInflater.from(itemView.context),
            parentBinding.frameOne,
            true,
        )

    /** The footer's constraints as inflated, so each bind starts from the same anchors and margins. */
    private val initialConstraints = ConstraintSet().apply { clone(paymentBinding.paymentFooterContainer) }

    /**
     * The review card and its click are set only when the message has a project and showReview is
     * true. Otherwise the card is hidden and its click is cleared.
     */
    override fun bindMessageState(
        message: InboxThreadMessage,
        hasMessageText: Boolean,
        collapseMessageText: Boolean,
        showAttachments: Boolean,
        showSentIcon: Boolean,
        showReadIcon: Boolean,
        showError: Boolean,
        collapseUI: Boolean,
        showReview: Boolean,
    ) {
        // The base state is bound first, so the review card's visibility set below is applied
        // last.
        super.bindMessageState(
            message,
            hasMessageText,
            collapseMessageText,
            showAttachments,
            showSentIcon,
            showReadIcon,
            showError,
            collapseUI,
            showReview,
        )
        val paymentMessage = message.freelanceProjectPayment
        val freelanceProject = paymentMessage?.project
        if (freelanceProject != null && showReview) {
            // showReview is always true inside this branch, so the card is shown.
            paymentBinding.reviewCard.isVisible = showReview
            // The review tap goes on the details container, not on the card itself. This listener
            // is replaced or cleared on every state bind.
            paymentBinding.paymentDetailsContainer.setOnClickListener {
                reviewClickListener.invoke(freelanceProject)
            }
        } else {
            paymentBinding.reviewCard.isVisible = false
            paymentBinding.paymentDetailsContainer.setOnClickListener(null)
        }
    }

    override fun bindMessage(message: InboxThreadMessage) {
        super.bindMessage(message)

        // Sent payments are aligned to the end, received ones to the start.
        val set =
            ConstraintSet().apply {
                // Clones the footer's inflated constraints, then moves the status text, icon and
                // container to the end or start.
                clone(initialConstraints)

                // Unlike the payment request holder, this bind does not recompute isSender and
                // uses the value the base class holds.
                if (isSender) {
                    connect(
                        R.id.requestStatusText,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                    )
                    // Converts 14dp to pixels for the current density. toInt truncates, so at a
                    // density of 2.625 the value 36.75 becomes 36.
                    val marginStart =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f,
                            itemView.resources.displayMetrics,
                        ).toInt()
                    setMargin(
                        R.id.requestStatusText,
                        ConstraintSet.START,
                        marginStart,
                    )
                    connect(
                        R.id.requestIcon,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                    )
                    connect(
                        R.id.requestContainer,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                    )
                } else {
                    connect(
                        R.id.requestStatusText,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                    )
                    connect(
                        R.id.requestIcon,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                    )
                }
            }
        // Replaces all of the footer's constraints. Because the set starts from the inflated
        // state, anchors from a previous sender bind are dropped.
        set.applyTo(paymentBinding.paymentFooterContainer)
        val payment = message.freelanceProjectPayment

        // The block runs with the payment as receiver. With no payment, none of the payment views
        // or listeners are touched on this bind.
        payment?.apply {
            val paymentAmount = paymentBinding.paymentAmountText
            val paymentStatus = paymentBinding.unlockedFilesMessage
            val paymentList = paymentBinding.attachmentsRecycler

            // formatUnitAmount is called on the payment, so the text comes from the payment's own
            // amount fields.
            paymentAmount.text = formatUnitAmount()
            paymentBinding.paymentDateText.text =
                if (isSender) {
                    itemView.context.getString(R.string.PAYMENT_SENT_ON)
                } else {
                    itemView.context.getString(
                        R.string.PAYMENT_RECEIVED_ON,
                    )
                }

            // Opens the receipt for this payment's id.
            paymentBinding.paymentContainer.setOnClickListener { receiptClickListener.invoke(id) }

            // this.project refers to the payment's project, which keeps it distinct from any
            // holder-level name.
            val project = this.project
            project?.let {
                val fileAttachments = project.fileAttachments
                // When the project or its file list is null, neither branch below runs, so the
                // status text and the list keep the visibility they had before.
                fileAttachments?.let {
                    if (fileAttachments.isNotEmpty()) {
                        // The sender gets a fixed status string. The recipient's string is
                        // formatted with the sender's appreciations count and the number of files,
                        // for example 3 when three files are attached.
                        paymentStatus.text =
                            if (isSender) {
                                itemView.context.getString(R.string.PAYMENTS_POST_PAYMENT_STATUS)
                            } else {
                                itemView.context.getString(
                                    R.string.PAYMENTS_PAYMENT_STATUS,
                                    message.sender.stats.appreciations,
                                    fileAttachments.size,
                                )
                            }
                        paymentStatus.visibility = View.VISIBLE
                        paymentList.visibility = View.VISIBLE
                        // A new adapter and layout manager are created on every bind that has
                        // files. isSender is passed along so each attachment tap reports which
                        // side opened it.
                        paymentList.adapter =
                            InboxMessageFileAttachmentsAdapter(
                                fileAttachments,
                                attachmentClickListener,
                                isSender,
                            )
                        paymentList.layoutManager = LinearLayoutManager(itemView.context)
                    } else {
                        // An empty file list hides both the status line and the list.
                        paymentStatus.visibility = View.GONE
                        paymentList.visibility = View.GONE
                    }
                }
            }
        }
        collapseUnusedViews()
    }
}
