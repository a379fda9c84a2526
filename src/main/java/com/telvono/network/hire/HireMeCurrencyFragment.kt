/*
 * A bottom sheet that lists every currency option in a RecyclerView and marks one as picked. The
 * pick starts from the "selectedCurrency" Parcelable argument, or from
 * CurrencyOption.defaultCurrency when that argument is absent. The fragment keeps the pick in
 * selectedOption and copies each tap into the adapter so the marked row follows it. The binding is
 * set in onCreateView, and both onViewCreated and onCurrencyClick need it to exist.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvono.behance.databinding.DialogTitleDoneListBinding
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.network.hire.adapter.HireMeCurrencyAdapter

/** The hire form's currency picker; Done returns the picked currency under "ARG_SELECTED_CURRENCY". */
class HireMeCurrencyFragment : BottomSheetDialogFragment(), HireMeCurrencyAdapter.OnCurrencyClickListener {

    private lateinit var binding: DialogTitleDoneListBinding

    /**
     * Lateinit and set in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedOption: CurrencyOption

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_done_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, not only the first, so the pick restarts from the
        // argument (or the default) each time the view is built.
        selectedOption = arguments?.getParcelable("selectedCurrency") ?: CurrencyOption.defaultCurrency
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = HireMeCurrencyAdapter(selectedOption, CurrencyOption.allOptions(), this)
        binding.doneButton.setOnClickListener(HireDialogCloseClickListener(this, 2))
    }

    override fun onCurrencyClick(currencyOption: CurrencyOption) {
        selectedOption = currencyOption
        (binding.list.adapter as? HireMeCurrencyAdapter)?.let {
            it.selectedOption = currencyOption
            // Rebinds every row, because both the previously picked row and the tapped row depend
            // on selectedOption.
            it.notifyDataSetChanged()
        }
    }
}
