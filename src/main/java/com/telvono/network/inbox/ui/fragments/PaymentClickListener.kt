package com.telvono.network.inbox.ui.fragments

import android.view.View

class PaymentClickListener(
    val fragment: PaymentFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Modes 0, 1 and any other value give the same fragment three different button actions.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }
            1 -> {
                val controller = fragment.flowController
                controller.m(com.stripe.android.paymentsheet.flowcontroller.a_2(controller, 0))
            }
            else -> {
                // The spinner is shown before the flow controller call. PaymentResultHandler mode
                // 1 hides it again.
                fragment.binding.loadingSpinner.visibility = View.VISIBLE
                fragment.flowController.f()
            }
        }
    }
}
