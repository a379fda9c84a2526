/*
 * Runs one of three click actions on the project proposal dialog, chosen by mode. Mode 0 opens
 * RequestFinalPaymentFragment for the project and the selected recipient. Mode 1 logs the decline
 * click and asks for confirmation in an alert dialog whose answer goes to ProposalActionCallback
 * with mode 1. Any other mode either opens the brief's thread URL, or logs the acceptance and
 * shows PaymentFragment. Both new screens go into the container found as the parent of the
 * dialog's contentLayout.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.behance.databinding.ProjectProposalDialogBinding
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider
import com.telvono.network.inbox.util.ProposalFlowUtil

class ProjectProposalClickListener(
    val project: FreelanceProject,
    val fragment: ProjectProposalFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * This constructor always produces mode 0, the final-payment action.
     */
    constructor(
        fragment: ProjectProposalFragment,
        binding: ProjectProposalDialogBinding,
        project: FreelanceProject,
    ) : this(project, fragment, 0)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val selectedRecipient = fragment.recipient
                if (selectedRecipient != null) {
                    val fragmentManager = fragment.parentFragmentManager
                    // If contentLayout's parent is not a ViewGroup, this cast throws
                    // ClassCastException.
                    val containerId = (fragment.binding.contentLayout
                        .getParent() as ViewGroup).id
                    val transaction = fragmentManager.beginTransaction()
                    val finalPaymentFragment = RequestFinalPaymentFragment()
                    val args = Bundle()
                    args.putParcelable("ARG_FREELANCE_PROJECT", project)
                    args.putParcelable("ARG_RECIPIENT", selectedRecipient)
                    finalPaymentFragment.arguments = args
                    // add, rather than replace, keeps the proposal fragment under the new one, and
                    // the back-stack entry lets Back remove the final-payment screen again.
                    transaction.add(containerId, finalPaymentFragment, "REQUEST_FINAL_PAYMENT_FRAGMENT")
                    transaction.addToBackStack("REQUEST_FINAL_PAYMENT_FRAGMENT")
                    transaction.commit()
                } else {
                    // A null recipient shows a long error toast and opens nothing.
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.error_while_loading, Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                AnalyticsManager.logInquiryDeclineClicked(
                    "project_proposal",
                    fragment.threadId.orEmpty()
                )
                // Nothing more happens here; the user's choice reaches
                // ProposalActionCallback(fragment, 1).
                BehanceAlertDialog.newInstance(
                    R.string.confirm_decline_title, R.string.confirm_decline_subheading, null, null,
                    R.string.cancel_text, R.string.confirm_decline_button_label, null, null,
                    ProposalActionCallback(
                        fragment,
                        1
                    ),
                    { ProposalLazyProvider(18).invoke() }
                )
                    .show(fragment.childFragmentManager, "PROJECT_PROPOSAL_TAG")
            }
            else -> {
                // A project with brief info only opens the thread URL and logs no acceptance; if
                // threadId is null the click does nothing.
                if (project.briefInfo != null) {
                    val threadId = fragment.threadId
                    if (threadId != null) {
                        fragment.launchURL(ProposalFlowUtil.buildThreadUrl(threadId))
                    }
                } else {
                    // Acceptance is logged before the recipient check, so it is recorded even when
                    // a null recipient keeps the payment screen from opening.
                    AnalyticsManager.logFreelanceProposalAccepted(
                        project.id.toString(),
                        project.title.toString(), "project_proposal"
                    )
                    val selectedRecipient = fragment.recipient
                    if (selectedRecipient != null) {
                        val fragmentManager = fragment.parentFragmentManager
                        val containerId = (fragment.binding.contentLayout
                            .getParent() as ViewGroup).id
                        // PaymentFragment gets the same container id as the final-payment path of
                        // mode 0.
                        PaymentFragment.show(
                            fragmentManager,
                            containerId,
                            project,
                            selectedRecipient
                        )
                    }
                }
            }
        }
    }
}
