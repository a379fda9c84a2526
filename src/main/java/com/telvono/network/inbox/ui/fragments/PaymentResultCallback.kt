/*
 * Handles the result of a single-payment call for SinglePaymentRequestFragment. Mode 0 logs
 * failures as cancel errors, and any other mode logs them as decline errors. Otherwise the two
 * branches behave the same: on failure the message is logged and shown in a toast, and on success
 * the fragment's manager pops the back stack.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager

class PaymentResultCallback(private val fragment: SinglePaymentRequestFragment, private val mode: Int) :
    (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String) {
        when (mode) {
            0 -> {
                // A failure with an empty msg still logs an empty errorMsg but shows the fallback
                // string. On success msg is ignored.
                if (!isSuccess) {
                    AnalyticsManager.logAnalyticsError(
                        AnalyticsErrorType.SINGLE_PAYMENT_CANCEL_ERROR,
                        hashMapOf("errorMsg" to msg),
                        BehanceLoggerLevel.ERROR
                    )
                    val context = fragment.requireContext()
                    // Fall back to a generic message when none was given
                    val message = if (msg.isEmpty()) fragment.getString(2132084356) else msg
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else {
                    // popBackStack is queued rather than run at once, so the fragment leaves after
                    // this callback returns.
                    fragment.parentFragmentManager.popBackStack()
                }
            }

            else -> {
                if (!isSuccess) {
                    AnalyticsManager.logAnalyticsError(
                        AnalyticsErrorType.SINGLE_PAYMENT_DECLINE_ERROR,
                        hashMapOf("errorMsg" to msg),
                        BehanceLoggerLevel.ERROR
                    )
                    val context = fragment.requireContext()
                    // Fall back to a generic message when none was given
                    val message = if (msg.isEmpty()) fragment.getString(2132084356) else msg
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
        }
    }
}
