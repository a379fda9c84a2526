package com.telvono.network.hire

import com.telvono.network.hire.data.HireCreativesFilter

/** The host of the hire filters, told the filters that the user applied. */
interface HireCreativesFilterSelectListener {
    fun onFiltersSelected(selectedFilters: HireCreativesFilter)
}
