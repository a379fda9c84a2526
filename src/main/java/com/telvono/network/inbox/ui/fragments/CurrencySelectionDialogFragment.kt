/*
 * Lets the user pick a currency from options passed in the arguments, with a default preselected.
 * onViewCreated loads the options into the view model and fills the adapter. Both list taps and
 * the initial default flow through currencyOptionsLive, whose observer hands each value to an
 * InboxCallbackDispatcher. The done button gets a BriefCancelClickListener in mode 0x03.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.ViewerCurrency
import androidx.lifecycle.ViewModelProvider
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvono.becore.ui.fragments.CustomHeightBottomSheetDialogFragment
import com.telvono.behance.databinding.DialogCenterTitleDoneListBinding
import com.telvono.network.inbox.data.ViewerCurrencyOptions
import com.telvono.network.inbox.ui.activities.ProposalActionHandler
import com.telvono.network.inbox.ui.adapters.CurrencySelectionAdapter
import com.telvono.network.inbox.viewmodels.CurrencySelectionViewModel

class CurrencySelectionDialogFragment : CustomHeightBottomSheetDialogFragment (0.475) {

    companion object {
        /** The companion as the Java callers name it. */
        @JvmField
        val companion: Companion = this
    }

    lateinit var binding: DialogCenterTitleDoneListBinding
    var adapter: CurrencySelectionAdapter? = null
    var callback: ProposalActionHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCenterTitleDoneListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.titleText.text = getString(2132083868)
        binding.toolbar.doneButton.setOnClickListener (
            BriefCancelClickListener(this,0x03)
        )
        // On API 33 and above the typed getParcelable is used, and older versions use the untyped
        // form. Missing arguments leave currencyOptions null.
        viewModel.currencyOptions = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ARG_CURRENCY_OPTIONS", ViewerCurrencyOptions::class.java)
            } else {
                args.getParcelable<ViewerCurrencyOptions>("ARG_CURRENCY_OPTIONS")
            }
        }

        // Initialize adapter
        adapter = CurrencySelectionAdapter(object : CurrencySelectionAdapter.OnCurrencyOptionClickListener {
            override fun onOptionClicked(currency: ViewerCurrency) {
                // postValue delivers the tapped currency on the main thread later, while the
                // default below uses setValue and is stored at once.
                viewModel.currencyOptionsLive.postValue(currency)
            }
        })

        binding.list.adapter = adapter

        // Observe the selected currency
        viewModel.currencyOptionsLive.observe(viewLifecycleOwner) { InboxCallbackDispatcher(this, 1).invoke(it) }

        val selectedOption = viewModel.currencyOptions?.options
        val args = arguments
        val defaultCurrencyCode = args?.getString("ARG_DEFAULT_CURRENCY_CODE")

        // The list stays empty and no default is set when the options are missing or empty or no
        // default code was given.
        if (selectedOption == null || selectedOption.isEmpty() || defaultCurrencyCode == null) return

        // A code with no match yields null, and that null is still set as the value. For example,
        // options USD and EUR with default GBP send null to the observer.
        val defaultCurrency = selectedOption.firstOrNull { it.currency == defaultCurrencyCode }

        // Fill the list and preselect the default currency
        adapter?.let { adapter ->
            adapter.currencies.clear()
            adapter.currencies.addAll(selectedOption)
            adapter.notifyDataSetChanged()
        }

        viewModel.currencyOptionsLive.setValue(defaultCurrency)
    }


    /**
     * The view model is created on first access in onViewCreated and is scoped to this fragment
     * through the default provider.
     */
    val viewModel: CurrencySelectionViewModel by lazy { ViewModelProvider(this)[CurrencySelectionViewModel::class.java] }
}
