/*
 * Shows a list of currency options as rows, each labelled "currency - symbol", and puts a check
 * icon on every row whose currency type equals that of selectedOption. A tap on a row passes its
 * option to the listener unchanged. The adapter never changes selectedOption itself. A caller that
 * sets it to another option must also refresh the list, because the check icon is only set when a
 * row is bound.
 */
package com.telvono.network.hire.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemTextviewWithCheckBinding
import com.telvono.behancefoundation.data.hireme.CurrencyOption

class HireMeCurrencyAdapter(
    prevSelectedOption: CurrencyOption,
    val currencyList: List<CurrencyOption>,
    val onCurrencyClickListener: OnCurrencyClickListener
) :
    RecyclerView.Adapter<HireMeCurrencyAdapter.HireMeCurrencyViewHolder>() {

    class HireMeCurrencyViewHolder(val binding: ItemTextviewWithCheckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    var selectedOption: CurrencyOption

    init {
        // Seeds the selection from the constructor. It is a public var, so the caller can replace
        // it later.
        this.selectedOption = prevSelectedOption
    }

    interface OnCurrencyClickListener {
        fun onCurrencyClick(currencyOption: CurrencyOption)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HireMeCurrencyViewHolder {
        return HireMeCurrencyViewHolder(
            ItemTextviewWithCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HireMeCurrencyViewHolder, position: Int) {
        val currencyItem = currencyList[position]
        with(holder.binding) {
            labelView.text = "${currencyItem.currency} - ${currencyItem.symbol}"
            // Options match on currencyType alone, so every row sharing the selected type shows
            // the check. INVISIBLE rather than GONE keeps the label from shifting when the check
            // toggles.
            checkIcon.visibility =
                if (currencyItem.currencyType == selectedOption.currencyType) View.VISIBLE else View.INVISIBLE
            rootLayout.setOnClickListener { onCurrencyClickListener.onCurrencyClick(currencyItem) }
        }
    }

    override fun getItemCount() = currencyList.size


}
