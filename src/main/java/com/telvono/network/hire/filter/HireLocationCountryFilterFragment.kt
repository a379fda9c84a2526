package com.telvono.network.hire.filter

import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterTypeBinding

/** The hire location filter's country picker; the pick goes back under "ARG_COUNTRY". */
class HireLocationCountryFilterFragment : HireLocationPickerFragment<FragmentLocationFilterTypeBinding>(
    R.layout.fragment_location_filter_type, 3, 1, "ARG_COUNTRY"
) {

    override val pickerList get() = binding?.recyclerView

    override val pickerToolbar get() = binding?.toolbarBinding

    override fun loadLocations() = viewModel.loadCountries()
}
