package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider
import com.telvono.network.inbox.ui.showDeleteThreadDialog
import com.telvono.network.inbox.util.ProposalFlowUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher

// Handles the buttons of a single payment request; [action] selects which button this listener serves.
internal class SinglePaymentRequestClickListener(
    private val fragment: SinglePaymentRequestFragment,
    private val project: FreelanceProject,
    private val action: Int,
) : View.OnClickListener {

    /**
     * action 0 cancels, 1 edits, 2 declines, any other value accepts. Every branch needs a network
     * connection and shows a toast when offline.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                // The event is logged when the dialog opens, before the user confirms or backs
                // out.
                AnalyticsManager.logFreelanceProposalCanceled(
                    project.pendingPaymentAmount.toString(),
                    project.projectId.toString(),
                    "single_request",
                )
                // Confirming runs the cancel action (code 0) of SinglePaymentRequestConfirmAction.
                showDeleteThreadDialog(
                    fragment.requireContext(),
                    R.string.single_payment_cancel_payment_title,
                    R.string.single_payment_cancel_payment_message,
                    R.string.cancel_payment_confirm_button,
                    SinglePaymentRequestConfirmAction(fragment, project, 0),
                    {},
                )
            } else {
                Toast.makeText(fragment.requireContext(), R.string.proposal_no_internet_toast, Toast.LENGTH_SHORT).show()
            }

            1 -> if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                AnalyticsManager.logFreelanceProposalEdited(
                    project.pendingPaymentAmount.toString(),
                    project.projectId.toString(),
                    "single_request",
                )
                // Both threadId and recipient are needed. If either is null, the generic error
                // toast is shown instead.
                fragment.threadId?.let { threadId ->
                    fragment.recipient?.let { recipient ->
                        BehanceActivityLauncher.startThread(
                            fragment.requireContext(),
                            project,
                            recipient.id.toString(),
                            recipient.displayName,
                            threadId,
                        )
                    } ?: makeToast(fragment.requireContext(), fragment.getString(R.string.generic_proposal_error)).show()
                } ?: makeToast(fragment.requireContext(), fragment.getString(R.string.generic_proposal_error)).show()
            } else {
                Toast.makeText(fragment.requireContext(), R.string.proposal_no_internet_toast, Toast.LENGTH_SHORT).show()
            }

            2 -> if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                AnalyticsManager.logFreelanceProposalDeclined(
                    project.pendingPaymentAmount.toString(),
                    project.projectId.toString(),
                    "single_request",
                )
                // The positive button runs the decline action (code 1). With no recipient, the
                // description gets an empty name.
                BehanceAlertDialog.newInstance(
                    title = fragment.getString(R.string.receive_single_payment_requests_decline_payment_title),
                    message = fragment.getString(
                        R.string.single_payment_decline_payment_description,
                        fragment.recipient?.displayName.orEmpty(),
                    ),
                    posBtn = fragment.getString(R.string.cancel_payment_confirm_button),
                    negBtn = fragment.getString(R.string.cancel_payment_go_back_button),
                    onNegativeAction = SinglePaymentRequestConfirmAction(fragment, project, 1),
                    onPositiveAction = { ProposalLazyProvider(20).invoke() },
                ).show(
                    fragment.parentFragmentManager,
                    "SINGLE_PAYMENT_REQUEST_TAG",
                )
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.proposal_no_internet_toast,
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }

            else -> if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                // When a PayPal order already exists, the thread URL opens instead of the payment
                // sheet, and no accepted event is logged. With no threadId, nothing happens.
                if (project.paypalOrderId != null) {
                    fragment.threadId?.let { threadId ->
                        fragment.launchURL(ProposalFlowUtil.buildThreadUrl(threadId))
                    }
                } else {
                    AnalyticsManager.logFreelanceProposalAccepted(
                        project.pendingPaymentAmount.toString(),
                        project.projectId.toString(),
                        "single_request",
                    )
                    // Without a recipient the tap does nothing. The payment fragment goes into the
                    // container that holds paymentContainer, found through its parent's id.
                    fragment.recipient?.let { recipient ->
                        PaymentFragment.show(
                            fragment.parentFragmentManager,
                            (fragment.binding.contentLayout.parent as ViewGroup).id,
                            project,
                            recipient,
                        )
                    }
                }
            } else {
                Toast.makeText(fragment.requireContext(), R.string.proposal_no_internet_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
