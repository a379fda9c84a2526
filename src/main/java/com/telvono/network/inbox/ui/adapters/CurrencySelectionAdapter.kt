/*
 * Lists currencies as rows showing a styled code, a separator, the symbol and the description,
 * with a check icon on the row matching selectedCurrency. The caller fills currencies and sets
 * selectedCurrency, and neither change redraws rows until the adapter is notified. Each row click
 * reports its currency to the listener; the adapter itself does not change the selection.
 */
package com.telvono.network.inbox.ui.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemCurrencySelectorWithCheckBinding
import com.telvono.network.inbox.data.ViewerCurrency
import com.telvono.network.utils.getCurrencySymbol

class CurrencySelectionAdapter(
    val onCurrencyOptionClickListener: OnCurrencyOptionClickListener
) :
    RecyclerView.Adapter<CurrencySelectionAdapter.CurrencySelectionViewHolder>() {

    val currencies = ArrayList<ViewerCurrency>()
    /**
     * Rows compare by the currency field only, so if both this and a list entry have a null
     * currency, that row counts as selected.
     */
    var selectedCurrency: ViewerCurrency = ViewerCurrency()

    interface OnCurrencyOptionClickListener {
        fun onOptionClicked(currency: ViewerCurrency)
    }

    override fun onBindViewHolder(holder: CurrencySelectionViewHolder, position: Int) {
        val viewerCurrency = currencies[position]
        val isSelected = selectedCurrency.currency == currencies[position].currency
        val binding = holder.binding

        with(binding) {
            val context = root.context
            // A null code is shown as USD and is looked up for a symbol as USD.
            val currencyCode = currencies[position].currency ?: "USD"
            val currencySymbol = getCurrencySymbol(currencyCode)
            // One of two color resources, picked by selection state, colors the code, the whole
            // code line and the name.
            val color =
                ContextCompat.getColor(
                    context,
                    if (isSelected) 2131099967 else 2131099970
                )
            // Both spans run from 0 to the code's length, so they cover the code but not the
            // separator or symbol appended after it.
            val spannableCode = SpannableString(currencyCode).run {
                setSpan(
                    TextAppearanceSpan(binding.root.context, 2132148994),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(color),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this
            }
            // For code EUR the line reads "EUR – " followed by the text getCurrencySymbol returns.
            binding.codeText.text =
                SpannableStringBuilder()
                    .append(spannableCode)
                    .append(" \u2013 ")
                    .append(currencySymbol)
            binding.codeText.setTextColor(color)
            binding.nameText.setTextColor(color)
            binding.nameText.text = currencies[position].description
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
            // shift when the selection changes.
            binding.checkIcon.visibility =
                if (!isSelected) android.view.View.INVISIBLE else android.view.View.VISIBLE

            // The currency is captured at bind time, and a rebind replaces this listener.
            binding.rootLayout.setOnClickListener {
                onCurrencyOptionClickListener.onOptionClicked(viewerCurrency)
            }
        }
    }

    override fun getItemCount(): Int {
        return currencies.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencySelectionViewHolder {
        val binding: ItemCurrencySelectorWithCheckBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_currency_selector_with_check,
            parent,
            false,
            null
        )
        return CurrencySelectionViewHolder(binding)
    }

    inner class CurrencySelectionViewHolder(val binding: ItemCurrencySelectorWithCheckBinding) :
        RecyclerView.ViewHolder(binding.root)
}
