/*
 * Opens payment and project screens from a message thread, and casts p1 to p4 to suit each branch.
 * Branch 0 shows a brief dialog. Branch 1 and the rest swap this fragment for a proposal or a
 * single payment request fragment in the same container and record the swap on the back stack.
 * Both swaps need the fragment's view and at least one user.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.ViewGroup
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.ui.viewholders.PaymentRequestHandleType

class ThreadPaymentActions(
    private val fragment: InboxThreadMessagesFragment,
    private val branch: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (branch) {
            0 -> {
                val brief = p1 as FreelanceBriefPublicInfo
                val messageId = p2 as String
                val threadId = p3 as String
                val isSender = p4 as Boolean
                // recipientId is null when the thread has no users, unlike the other branches,
                // which index users[0].
                BriefDialogFragment.showDialog(
                    brief = brief,
                    messageId = messageId,
                    threadId = threadId,
                    isSentMessage = isSender,
                    fragmentManager = fragment.parentFragmentManager,
                    recipientId = fragment.users.firstOrNull()?.id?.toString()
                )
            }
            1 -> {
                val project = p1 as FreelanceProject
                val messageId = p2 as String
                val threadId = p3 as String
                val isSender = p4 as Boolean
                // Without a view there is no container to reuse, so nothing happens.
                val target = fragment.view ?: return Unit
                // The fragment is removed and the proposal is added in one transaction on the back
                // stack, so back navigation undoes both and brings the thread back.
                fragment.parentFragmentManager.beginTransaction().run {
                    remove(fragment)
                    // The container id comes from the view's parent, which must be a ViewGroup.
                    val container = (target.parent as ViewGroup).id
                    val proposalFragment = ProjectProposalFragment.newInstance(
                        project,
                        threadId,
                        isSender,
                        fragment.users[0]
                    )
                    add(container, proposalFragment, "PROJECT_PROPOSAL_TAG")
                    addToBackStack("PROJECT_PROPOSAL_TAG")
                    commit()
                }
            }
            else -> {
                val type = p1 as PaymentRequestHandleType
                val project = p2 as FreelanceProject
                val threadId = p3 as String
                val isSender = p4 as Boolean
                val target = fragment.view ?: return Unit
                // Projects without a payment plan open nothing.
                if (project.paymentPlan != null) {
                    fragment.parentFragmentManager.beginTransaction().run {
                        remove(fragment)
                        val container = (target.parent as ViewGroup).id
                        val paymentRequestFragment = SinglePaymentRequestFragment.newInstance(
                            project,
                            threadId,
                            isSender,
                            fragment.users[0]
                        )
                        add(container, paymentRequestFragment, "SINGLE_PAYMENT_REQUEST_TAG")
                        addToBackStack("SINGLE_PAYMENT_REQUEST_TAG")
                        commit()
                    }
                }
            }
        }
        return Unit
    }
}
