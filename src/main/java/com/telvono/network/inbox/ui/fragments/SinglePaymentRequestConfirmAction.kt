/*
 * Runs one of two payment-request actions for a project when invoked, so it can be passed wherever
 * a () -> Unit confirmation callback is expected.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.FreelanceProject

// [action] 0 cancels the payment request, any other value declines it.
internal class SinglePaymentRequestConfirmAction(
    private val fragment: SinglePaymentRequestFragment,
    private val project: FreelanceProject,
    private val action: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            // Both branches send project.id. The second PaymentResultCallback argument, 0 or 1,
            // tells which request produced the result.
            0 -> fragment.viewModel.cancelFreelanceProjectProposal(
                project.id,
                PaymentResultCallback(fragment, 0),
            )

            else -> fragment.viewModel.declinePaymentRequest(
                project.id,
                PaymentResultCallback(fragment, 1),
            )
        }
    }
}
