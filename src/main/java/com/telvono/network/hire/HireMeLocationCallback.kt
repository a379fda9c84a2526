/*
 * Switches the hire-me location screen between its list and its empty state, depending on which
 * value arrives. For index 0, a non-empty list builds a fresh adapter with the view model's
 * current selection. A null or empty list, and any value at another index, shows the empty state
 * and hides the list.
 */
package com.telvono.network.hire

import android.view.View
import com.telvono.network.hire.adapter.HireMeLocationAdapter

// index 0 handles the loaded locations, any other index handles an error message
class HireMeLocationCallback(val fragment: HireMeLocationFragment, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<Nothing>?
                if (!data.isNullOrEmpty()) {
                    fragment.binding.emptyStates.hide()
                    fragment.binding.list.visibility = View.VISIBLE
                    // A new adapter is built on every delivery, so the selection shown always
                    // comes from the view model at that moment.
                    fragment.adapter =
                        HireMeLocationAdapter(data, fragment.viewModel.selectedLocation, LocationSelectedCallback(fragment))
                    fragment.binding.list.adapter = fragment.adapter
                } else {
                    fragment.binding.emptyStates.showContent()
                    fragment.binding.list.visibility = View.GONE
                }
            }
            else -> {
                fragment.binding.emptyStates.showContent()
                fragment.binding.list.visibility = View.GONE
            }
        }
    }
}
