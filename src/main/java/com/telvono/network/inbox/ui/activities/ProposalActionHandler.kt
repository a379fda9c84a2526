/*
 * Handles the proposal screen's callbacks, chosen by an integer code. Title and other text input
 * go to the view model, and result states for the payment provider and the currency options switch
 * the loading, upsell, form and empty views. Error messages become toasts, a chosen currency
 * updates the view model and the label, and a back press either asks to discard or finishes. Only
 * the payment-provider branch writes activity.hasPaymentMethod, which the back-press branch then
 * reads, so that outcome decides whether leaving needs confirmation. Each branch casts its
 * argument to the type its code expects, so a value of the wrong type throws ClassCastException.
 */
package com.telvono.network.inbox.ui.activities

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.inbox.data.ViewerCurrency
import com.telvono.network.inbox.data.ViewerCurrencyOptions
import com.telvono.network.utils.getCurrencySymbol

/**
 * Callbacks of [BaseProposalActivity]; [type] selects which one this instance handles.
 */
class ProposalActionHandler(val activity: BaseProposalActivity, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val title = p1 as String
                // setTitle recomputes validity from the new title.
                activity.viewModel.setTitle(title)
            }

            1 -> {
                // Every state sets each container's visibility explicitly, so exactly one of
                // progress, form, upsell or empty state is shown, whatever the previous state was.
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Success -> {
                        activity.binding.progressBar.isVisible = false
                        activity.binding.emptyStateView.isVisible = false

                        // Both incomplete providers still count as having a payment method and
                        // show the proposal form, with a notice in deadlineValue saying why
                        // payments are unavailable. Any other provider shows the form without a
                        // notice, and a null provider shows the upsell instead.
                        when (result.data as PaymentProvider?) {
                            PaymentProvider.INCOMPLETE_TAX_FORM -> {
                                activity.hasPaymentMethod = true
                                activity.binding.deadlineValue.setText(R.string.brief_payments_unavailable_tax_form)
                                activity.binding.upsellContainer.isVisible = false
                                activity.binding.proposalContainer.isVisible = true
                            }

                            PaymentProvider.INCOMPLETE_PAYMENT -> {
                                activity.hasPaymentMethod = true
                                activity.binding.deadlineValue.setText(R.string.brief_payments_unavailable)
                                activity.binding.upsellContainer.isVisible = false
                                activity.binding.proposalContainer.isVisible = true
                            }

                            null -> {
                                activity.hasPaymentMethod = false
                                activity.binding.deadlineValue.text = ""
                                activity.binding.upsellContainer.isVisible = true
                                activity.binding.proposalContainer.isVisible = false
                            }

                            else -> {
                                activity.hasPaymentMethod = true
                                activity.binding.deadlineValue.text = ""
                                activity.binding.upsellContainer.isVisible = false
                                activity.binding.proposalContainer.isVisible = true
                            }
                        }
                    }

                    is ResultState.Loading -> {
                        // hasPaymentMethod is reset while loading, so a back press at this point
                        // finishes without the discard dialog.
                        activity.hasPaymentMethod = false
                        activity.binding.progressBar.isVisible = true
                        activity.binding.upsellContainer.isVisible = false
                        activity.binding.proposalContainer.isVisible = false
                        activity.binding.emptyStateView.isVisible = false
                    }

                    else -> {
                        // Any state that is neither success nor loading shows only the empty state
                        // and also counts as having no payment method.
                        activity.hasPaymentMethod = false
                        activity.binding.progressBar.isVisible = false
                        activity.binding.upsellContainer.isVisible = false
                        activity.binding.proposalContainer.isVisible = false
                        activity.binding.emptyStateView.isVisible = true
                    }
                }
            }

            2 -> {
                // Offline, the offline subtitle is shown whatever the message says. Online, a null
                // or empty message falls back to the generic error string.
                val message = p1 as String?
                makeToast(
                    activity,
                    if (NetworkUtils.isNetworkAvailable(activity))
                        message.takeUnless { it.isNullOrEmpty() }
                            ?: activity.getString(R.string.network_generic_error)
                    else
                        activity.getString(R.string.network_error_subtitle)
                ).show()
            }

            3 -> {
                // Only Success and Error change the currency row. Loading and any other state
                // leave it as it was.
                when (val state = p1 as ResultState<*>) {
                    is ResultState.Success -> {
                        val options = state.data as ViewerCurrencyOptions?
                        val hasMultipleCurrencies = !options?.options.isNullOrEmpty() && options!!.options!!.size > 1
                        with(activity.binding.timelineLabel) {
                            if (hasMultipleCurrencies) {
                                setTextColor(ContextCompat.getColor(activity, R.color.BE_Gray_80_Base))
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.be_drawable_ic_chevron_gray_right
                                    ),
                                    null
                                )
                            } else {
                                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                                setTextColor(ContextCompat.getColor(activity, R.color.BE_Gray_60_Base))
                            }
                        }

                        // The row is shown on success even with a single currency. Only the
                        // chevron and the colour reflect whether the picker in
                        // ProposalClickHandler will open.
                        activity.binding.currencyContainer.isVisible = true
                    }

                    is ResultState.Error -> {
                        activity.binding.currencyContainer.isVisible = false
                    }

                    else -> {}
                }
            }

            4 -> {
                val selectedCurrency = p1 as ViewerCurrency?
                activity.viewModel.selectCurrency(selectedCurrency)
                // A null selection is passed to the view model as it is, while the label falls
                // back to USD. For example, a selection of EUR formats the label with "EUR" and
                // getCurrencySymbol("EUR").
                val code = selectedCurrency?.currency ?: "USD"
                activity.binding.timelineLabel.text = activity.getString(
                    R.string.proposal_currency_label,
                    code,
                    getCurrencySymbol(code)
                )
            }

            5 -> {
                val callback = p1 as OnBackPressedCallback
                // hasPaymentMethod is true only after a Success with a non-null provider, which is
                // also when the form is visible. The discard dialog therefore appears only once
                // the form has been shown.
                if (activity.hasPaymentMethod) activity.showDiscardDialog()
                else activity.finish()
            }

            else -> {
                // Any code not listed above treats the argument as the input text, a non-null
                // String, and stores it in the view model.
                val input = p1 as String
                activity.viewModel.setInputValue(input)
            }
        }
    }

}
