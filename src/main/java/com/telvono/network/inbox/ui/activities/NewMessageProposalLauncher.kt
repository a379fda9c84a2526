/*
 * Opens the freelance detail screens from thread items, using the mode to pick the screen and how
 * to cast the four arguments. Mode 0 shows a brief's details. Mode 1 adds a project proposal over
 * the activity content. Any other mode shows a single payment request. The last two need at least
 * one recipient and do nothing without one. Each keeps a single instance under a fixed tag and
 * puts its transaction on the back stack.
 */
package com.telvono.network.inbox.ui.activities

import android.os.Bundle
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment
import com.telvono.network.inbox.ui.fragments.SinglePaymentRequestFragment
import com.telvono.network.inbox.ui.viewholders.PaymentRequestHandleType

class NewMessageProposalLauncher (
    private val activity: NewMessageActivity ,
    private val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                val brief = p1 as FreelanceBriefPublicInfo
                val messageId = p2 as String
                val threadId = p3 as String
                val isSentMessage = p4 as Boolean
                // With no recipients the brief still opens, with a null recipient id.
                val recipientId = activity.viewModel.recipients.firstOrNull()?.id?.toString()
                // The brief, message id, thread id, sent flag and recipient id travel in the
                // fragment's argument bundle under the ARG_ keys.
                val briefDetailFragment = BriefDetailFragment()
                briefDetailFragment.arguments = Bundle().apply {
                    putParcelable("ARG_BRIEF", brief)
                    putString("ARG_MESSAGE_ID", messageId)
                    putString("ARG_THREAD_ID", threadId)
                    putBoolean("ARG_IS_SENT_MESSAGE", isSentMessage)
                    putString("ARG_RECIPIENT_ID", recipientId)
                }
                BriefDetailFragment.showBriefDetail(
                    briefDetailFragment, activity.supportFragmentManager, "FRAGMENT_TAG_BRIEF_DETAIL"
                )
            }
            1 -> {
                val project = p1 as FreelanceProject
                val messageId = p2 as String
                val threadId = p3 as String
                val isSentMessage = p4 as Boolean
                // Unlike the brief, the proposal opens only when a recipient exists, and the first
                // recipient is passed to it.
                if (activity.viewModel.recipients.isNotEmpty()) {
                    val proposalFragment = ProjectProposalFragment.newInstance(
                        project, threadId, isSentMessage, activity.viewModel.recipients[0]
                    )

                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()

                    // Removes any earlier proposal with the same tag in the same transaction, so
                    // only one stays attached.
                    supportFragmentManager.findFragmentByTag("PROJECT_PROPOSAL_TAG")?.let { previousFragment ->
                        transaction.remove(previousFragment)
                    }

                    // Pressing back pops this transaction. That reverses both the add and any
                    // removal done above.
                    transaction.addToBackStack(null)

                    // Uses android.R.id.content as the container, so the proposal is drawn over
                    // the activity's whole content view.
                    transaction.add(android.R.id.content, proposalFragment, "PROJECT_PROPOSAL_TAG").commit()
                }
            }
            else -> {
                val handleType = p1 as PaymentRequestHandleType
                val project = p2 as FreelanceProject
                val threadId = p3 as String
                val isSentMessage = p4 as Boolean

                // p1, the handle type, is cast but not passed on. The fragment gets the project,
                // thread id, sent flag and first recipient.
                if (activity.viewModel.recipients.isNotEmpty()) {
                    val paymentRequestFragment = SinglePaymentRequestFragment.newInstance(
                        project, threadId, isSentMessage, activity.viewModel.recipients[0]
                    )

                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()

                    // As with the proposal, an earlier payment request under the same tag is
                    // removed in the same transaction.
                    supportFragmentManager.findFragmentByTag("SINGLE_PAYMENT_REQUEST_TAG")?.let { previousFragment ->
                        transaction.remove(previousFragment)
                    }

                    transaction.addToBackStack(null)

                    // show takes the transaction, so the removal and the back-stack entry are
                    // committed together with the dialog.
                    paymentRequestFragment.show(transaction, "SINGLE_PAYMENT_REQUEST_TAG")
                }
            }
        }

    }
}
