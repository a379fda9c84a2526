/*
 * Receives the outcome of configuring the Stripe PaymentSheet flow controller. Success enables
 * titleText and makes it fully opaque, and failure shows a short toast.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.stripe.android.paymentsheet.PaymentSheet

class PaymentConfigCallback(
    val fragment: PaymentFragment,
) : PaymentSheet.FlowController.ConfigCallback {

    override fun onConfigured(success: Boolean, error: Throwable?) {
        if (success) {
            val binding = fragment.binding
            binding.titleText.setEnabled(true)
            binding.titleText.setAlpha(1.0f)
        } else {
            val requireContext = fragment.requireContext()
            // The message depends on connectivity at the time of failure: with a network it
            // reports a loading error, and without one it reports that there is no network.
            val msg = if (NetworkUtils.isNetworkAvailable(
                    requireContext
                )
            ) fragment.getString(R.string.error_while_loading) else fragment.getString(
                R.string.no_network_message
            )
            Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
