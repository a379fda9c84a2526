/*
 * Handles the proposal screen's clicks by integer code. The actions are refreshing validity in the
 * activity's lifecycle coroutine scope, focusing the title field with the cursor at its end,
 * opening the currency picker, asking to discard, or finishing. The picker branch reads the latest
 * currency options and the current currency from the view model. It registers a
 * ProposalActionHandler with code 4 as the dialog's callback, so a chosen currency flows back into
 * the view model and the label.
 */
package com.telvono.network.inbox.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.data.ResultState
import com.telvono.network.inbox.data.ViewerCurrencyOptions
import com.telvono.network.inbox.ui.fragments.CurrencySelectionDialogFragment
import kotlinx.coroutines.launch

/**
 * Click listeners of [BaseProposalActivity]; [type] selects which one this instance handles.
 */
class ProposalClickHandler(val activity: BaseProposalActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // updateValidity runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it completes.
                activity.lifecycleScope.launch {
                    activity.viewModel.updateValidity()
                }
            }

            1 -> {
                activity.binding.titleInput.requestFocus()
                // With null text the cursor goes to position 0.
                activity.binding.titleInput.setSelection(activity.binding.titleInput.text?.length ?: 0)
            }

            2 -> {
                // If no options have been loaded yet (null), the click does nothing.
                val result = activity.viewModel.currencyOptions.value as ResultState<*>?

                if (result != null) {
                    val optionsContainer = (result.data as ViewerCurrencyOptions?)

                    // The picker is only offered when there is more than one currency to choose from.
                    if (optionsContainer != null && !(optionsContainer.options.isNullOrEmpty()) && optionsContainer.options.size > 1) {
                        // The current currency code is passed to the dialog as its default
                        // selection.
                        val locale = activity.viewModel.state.value.currency
                        val fragment = CurrencySelectionDialogFragment()
                        fragment.arguments = Bundle().apply {
                            putParcelable("ARG_CURRENCY_OPTIONS", optionsContainer)
                            putString("ARG_DEFAULT_CURRENCY_CODE", locale)
                        }
                        fragment.callback = ProposalActionHandler(activity, 4)

                        fragment.show(activity.supportFragmentManager, "TAG_CURRENCY_DIALOG")
                    }
                }
            }

            3 -> {
                activity.showDiscardDialog()
            }

            else -> {
                activity.finish()
            }

        }
    }
}
