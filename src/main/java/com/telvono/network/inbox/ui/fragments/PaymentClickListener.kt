/*
 * Runs one of three payment-screen click actions chosen by mode. Mode 0 pops the back stack, mode
 * 1 opens the payment options of flowController, and any other mode shows loadingSpinner and
 * confirms.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class PaymentClickListener(
    val fragment: PaymentFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }
            1 -> {
                fragment.flowController?.presentPaymentOptions()
            }
            else -> {
                fragment.binding.loadingSpinner.visibility = View.VISIBLE
                // With a null flowController the spinner stays visible and nothing is confirmed.
                fragment.flowController?.confirm()
            }
        }
    }
}
