/*
 * Handles taps on the final-payment screen by action code. Code 0 pops the parent back stack. Any
 * other value greys out and disables the description text, then asks the view model to request the
 * final payment for the project id as a string.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class RequestFinalPaymentClickListener(
    private val fragment: RequestFinalPaymentFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // Dismiss
                fragment.parentFragmentManager.popBackStack()
            }
            else -> { // Disable the action and request the final payment
                fragment.binding.apply {
                    descriptionText.isEnabled = false
                    descriptionText.isClickable = false
                    descriptionText.alpha = 0.3f
                }
                fragment.viewModel.requestFinalFreelancePayment(fragment.project.id.toString())
            }
        }
    }
}
