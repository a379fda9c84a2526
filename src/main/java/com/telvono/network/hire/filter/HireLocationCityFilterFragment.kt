package com.telvono.network.hire.filter

import androidx.core.widget.doAfterTextChanged
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterTypeSearchBinding

/**
 * The hire location filter's city picker (cities of the picked country and region, searchable);
 * the pick goes back under "ARG_CITY".
 */
class HireLocationCityFilterFragment : HireLocationPickerFragment<FragmentLocationFilterTypeSearchBinding>(
    R.layout.fragment_location_filter_type_search, 2, 0, "ARG_CITY"
) {

    override val pickerList get() = binding?.recyclerView

    override val pickerToolbar get() = binding?.toolbarBinding

    override fun loadLocations() {
        viewModel.loadCities(null)
        binding?.searchBarBinding?.searchEditText?.doAfterTextChanged { viewModel.loadCities(it?.toString()) }
    }
}
