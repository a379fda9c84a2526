package com.telvono.network.hire.filter

import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterTypeBinding

/** The hire location filter's region picker (regions of the picked country); the pick goes back under "ARG_REGION". */
class HireLocationStatesFilterFragment : HireLocationPickerFragment<FragmentLocationFilterTypeBinding>(
    R.layout.fragment_location_filter_type, 4, 2, "ARG_REGION"
) {

    override val pickerList get() = binding?.recyclerView

    override val pickerToolbar get() = binding?.toolbarBinding

    override fun loadLocations() = viewModel.loadRegions()
}
