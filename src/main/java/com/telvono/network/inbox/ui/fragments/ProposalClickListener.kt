/*
 * Handles the main action button of a project proposal. For a direct proposal it logs an edit and
 * opens the thread screen for the current user, showing a toast when there is no user. Otherwise
 * it either opens the thread URL, when the project already carries an order id, or logs an
 * acceptance and shows the payment screen for the current user.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.view.ViewGroup
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.R
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.util.ProposalFlowUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProposalClickListener(
    private val isDirectProposal: Boolean,
    private val project: FreelanceProject?,
    private val fragment: ProjectProposalFragment,
    private val source: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (isDirectProposal) {
            AnalyticsManager.logFreelanceProposalEdited(
                project?.pendingPaymentAmount.toString(),
                project?.id.toString(),
                "project_proposal"
            )
            val user = fragment.currentUser
            if (user != null) {
                // source carries the thread id, which the proposal editor needs.
                BehanceActivityLauncher.startThread(
                    fragment.requireContext(), project!!,
                    user.id.toString(), user.displayName, source
                )
            } else {
                makeToast(fragment.requireContext(), fragment.getString(R.string.missing_user_error))
            }

        } else {
            // An existing order id ends here, so no acceptance is logged and the payment screen is
            // never shown.
            if (project!!.paypalOrderId != null) {
                fragment.launchURL(ProposalFlowUtil.buildThreadUrl(source))
                return
            }
            AnalyticsManager.logFreelanceProposalAccepted(
                project.pendingPaymentAmount.toString(),
                project.id.toString(), "project_proposal"
            )
            val user = fragment.currentUser
            // Without a current user this branch does nothing, unlike the direct proposal path
            // which shows a toast.
            if (user != null) {
                // The payment fragment is placed by the id of the collaborators card's parent,
                // which must be a ViewGroup for this cast to succeed.
                PaymentFragment.show(
                    fragment.parentFragmentManager,
                    (fragment.binding.collaboratorsCardview.parent as ViewGroup).id,
                    project,
                    user
                )
            }
        }
    }
}
