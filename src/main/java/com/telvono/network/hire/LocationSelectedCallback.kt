package com.telvono.network.hire

import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.network.hire.adapter.HireMeLocationAdapter

/** A tap on a country of the hire-me location picker: it becomes the picked country, checked. */
class LocationSelectedCallback(private val fragment: HireMeLocationFragment) : HireMeLocationAdapter.OnLocationClickListener {
    override fun onLocationClick(country: Country?) {
        fragment.viewModel.selectedLocation = country
        fragment.adapter?.let {
            it.selectedLocation = country
            it.notifyDataSetChanged()
        }
    }
}
