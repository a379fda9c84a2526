/*
 * Serves as the callback for two observed values of the payment request screen, chosen by action
 * code. Code 0 takes the preferred payment provider. A null provider logs an error and closes the
 * screen; otherwise the code swaps between the form and an upsell banner, may pre-warm a web
 * session, logs a modal-open event and labels the pay button. Other codes take payment totals,
 * fill the fee and net labels and refresh the submit state, reading the provider from the view
 * model.
 */
package com.telvono.network.inbox.ui.fragments

import app.graphql.ParcelAndStringHelpers
import android.graphics.Paint
import android.view.View
import com.telvono.behance.R
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.Payments
import com.telvono.network.ui.webview.ImsWebSessionPrewarmer
import com.telvono.network.utils.formatUsd

class RequestPaymentObserver(
    private val fragment: RequestPaymentFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> { // paymentPlan observer
                // The cast is nullable, so null reaches the error branch instead of throwing.
                val paymentPlan = obj as PaymentProvider?
                if (paymentPlan == null) {
                    AnalyticsManager.logAnalyticsError(
                        AnalyticsErrorType.EMPTY_PREFERRED_PAYMENT_PROVIDER,
                        hashMapOf(),
                        BehanceLoggerLevel.ERROR,
                    )
                    // Popping here means none of the layout, analytics or button updates below run
                    // for a null provider.
                    fragment.parentFragmentManager.popBackStack()
                } else {
                    val supportedPaymentProviders = listOf(
                        PaymentProvider.PAYPAL,
                        PaymentProvider.STRIPE,
                    )
                    // Only PAYPAL and STRIPE count as supported. Any other provider hides the form
                    // and continue button and shows the upsell banner.
                    val isPaymentProviderSupported = supportedPaymentProviders.contains(
                        paymentPlan,
                    )
                    fragment.binding.apply {
                        upsellBanner.root.visibility = if (isPaymentProviderSupported) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        outerContinueContainer.visibility = if (isPaymentProviderSupported) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        requestPaymentFormScroll.visibility = if (isPaymentProviderSupported) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // Pre-warm the payment-connect web session once, only when the
                    // upsell is shown for an unsupported payment provider.
                    if (!isPaymentProviderSupported && !fragment.submitting) {
                        if (NetworkUtils.isConnected(fragment.requireContext())) {
                            fragment.submitting = true
                            val paymentConnectSettingsUrl =
                                "https://www.creative-network.example/account/settings#paymentConnect"
                            ImsWebSessionPrewarmer.warm(fragment, paymentConnectSettingsUrl)
                        }
                    }
                    // Modal open event
                    val threadId = fragment.threadId
                    val modalId = fragment.modalId
                    val source = fragment.source
                    val analyticsEngine = AnalyticsManager.behanceEngine
                    // With no analytics engine, the modal-open event is dropped.
                    if (analyticsEngine != null) {
                        val loggerChannel = BehanceLoggerChannel.ANALYTICS
                        val channelId = loggerChannel.id
                        val eventData = hashMapOf<String, Any>(
                            "namespace" to "inbox/conversation",
                            "source" to source,
                            "isPaymentUpsellRendered" to !isPaymentProviderSupported,
                            "modalType" to "requestProposalPayment",
                            "thread_id" to threadId,
                            "modalId" to modalId,
                            "behance_level" to BehanceLoggerLevel.INFO,
                            "behance_channel" to loggerChannel.id,
                        )
                        ParcelAndStringHelpers.trackAnalyticsEvent(
                            channelId,
                            "OPENED_FREELANCE_MODAL",
                            eventData,
                            analyticsEngine,
                            true,
                        )
                    }
                    // Other providers leave the button text unchanged, which only happens when the
                    // form is hidden.
                    when (paymentPlan) {
                        PaymentProvider.PAYPAL -> {
                            fragment.binding.payButtonText.setText(R.string.pay_with_paypal)
                        }
                        PaymentProvider.STRIPE -> {
                            fragment.binding.payButtonText.setText(R.string.pay_with)
                        }
                        else -> Unit
                    }
                }
            }
            else -> { // paymentDetails observer
                // Unlike the provider branch, this cast is non-null, so null throws.
                val paymentDetails = obj as Payments
                val totalPaymentDetails = paymentDetails.total
                fragment.binding.apply {
                    // The pro amount wins when positive, else the plain amount is shown. Values
                    // are in cents, so 2500 becomes 25 before formatting.
                    feeLabel.text = if (totalPaymentDetails.behanceProAmount > 0) {
                        (totalPaymentDetails.behanceProAmount / 100).formatUsd()
                    } else {
                        (totalPaymentDetails.amount / 100).formatUsd()
                    }
                    // With no provider set, or one other than PAYPAL or STRIPE, the fee and net
                    // labels keep their previous text. A paypalFee of 315 shows as 3.15.
                    when (fragment.viewModel.paymentPlan.value) {
                        PaymentProvider.PAYPAL -> {
                            // Use the paypal fee value when the payment provider is paypal
                            feeText.text = (totalPaymentDetails.paypalFee / 100f).formatUsd()
                            helpText.text = (totalPaymentDetails.paypalNet / 100f).formatUsd()
                        }
                        PaymentProvider.STRIPE -> {
                            // Use the stripe fee value when the payment provider is stripe
                            feeText.text = (totalPaymentDetails.stripeFee / 100f).formatUsd()
                            helpText.text = (totalPaymentDetails.stripeNet / 100f).formatUsd()
                        }
                        else -> Unit
                    }
                    // Clearing uses and-not, so only the strike-through bit is dropped and other
                    // paint flags are kept.
                    if (totalPaymentDetails.behanceProAmount > 0) {
                        behanceProLabel.visibility = View.VISIBLE
                        feeLabel.paintFlags = feeLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        behanceProLabel.visibility = View.GONE
                        feeLabel.paintFlags = feeLabel.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }
                fragment.updateSubmitState()
            }
        }
    }

}
