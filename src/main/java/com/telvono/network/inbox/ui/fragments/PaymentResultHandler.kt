/*
 * Mode 0 reports a failed payment by logging MAKE_PAYMENT_ERROR with the message and showing a
 * toast. Mode 1 receives the Stripe key, initialises PaymentConfiguration and configures the
 * fragment's flowController for a payment of the project's amount and currency;
 * PaymentConfigCallback then receives the configuration result. Any other mode reports a failure
 * to fetch the Stripe key: it logs FETCH_STRIPE_KEY_ERROR, shows a toast and pops the back stack.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.launch

/**
 * One class serves three callbacks chosen by mode. The payload must have the type that mode
 * expects, or the cast throws ClassCastException.
 */
class PaymentResultHandler(
    val fragment: PaymentFragment,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                val errorMessage = payload as String
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.MAKE_PAYMENT_ERROR,
                    hashMapOf<String, Any>(
                        "errorMsg" to errorMessage
                    ),
                    BehanceLoggerLevel.ERROR
                )
                val requireContext = fragment.requireContext()
                // The message is chosen from connectivity at failure time, before the coroutine
                // starts.
                val msg = if (NetworkUtils.isNetworkAvailable(requireContext)) {
                    fragment.getString(R.string.error_while_loading)
                } else fragment.getString(R.string.no_network_message)
                // lifecycleScope runs the toast on the main thread and cancels it once the view
                // lifecycle ends; reading viewLifecycleOwner throws if the fragment currently has
                // no view.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
                }
                return
            }

            1 -> {
                // Pair whose first value is the Stripe publishable key
                val stripeKey = payload as Pair<*, *>?
                fragment.binding.loadingSpinner.visibility = View.GONE
                // A null payload throws NullPointerException at the !! below, and a first value
                // that is not a String throws ClassCastException; the spinner is already hidden
                // either way.
                PaymentConfiguration.init(
                    fragment.requireContext(),
                    stripeKey!!.first as String
                )
                // Stripe's Payment mode takes the amount in the currency's smallest unit; toLong
                // is the only conversion done here.
                val intentConfig = PaymentSheet.IntentConfiguration(
                    PaymentSheet.IntentConfiguration.Mode.Payment(
                        fragment.project.unitAmount.toLong(),
                        fragment.project.currency
                    )
                )
                // The sheet shows the recipient's display name as the merchant, and it prefills
                // the billing address with the recipient's city, country and state.
                val sheetConfig =
                    PaymentSheet.Configuration.Builder(fragment.recipient.displayName)
                        .defaultBillingDetails(
                            PaymentSheet.BillingDetails(
                                PaymentSheet.Address(
                                    city = fragment.recipient.city,
                                    country = fragment.recipient.country,
                                    state = fragment.recipient.state
                                )
                            )
                        )
                        .appearance(
                            PaymentSheet.Appearance(
                                primaryButton = PaymentSheet.PrimaryButton(
                                    shape = PaymentSheet.PrimaryButtonShape(26f, 1f)
                                )
                            )
                        )
                        .build()
                // With a null flowController nothing is configured and PaymentConfigCallback never
                // runs.
                fragment.flowController
                    ?.configureWithIntentConfiguration(
                        intentConfig,
                        sheetConfig,
                        PaymentConfigCallback(fragment)
                    )
                return
            }

            else -> {
                val errorMessage = payload as String
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.FETCH_STRIPE_KEY_ERROR,
                    hashMapOf<String, Any>(
                        "errorMsg" to errorMessage
                    ),
                    BehanceLoggerLevel.ERROR
                )
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.error_while_loading, Toast.LENGTH_SHORT
                )
                    .show()
                // popBackStack is asynchronous, so the payment screen is removed after this call
                // returns.
                fragment.parentFragmentManager.popBackStack()
                return
            }
        }
    }
}
