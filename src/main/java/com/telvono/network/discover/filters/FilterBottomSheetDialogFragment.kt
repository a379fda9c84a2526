package com.telvono.network.discover.filters

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvono.behance.R

/**
 * Base of the filter sheets (availability, schools, job type, location type). Each subclass builds
 * its own view; this gives them the shared filter sheet theme.
 */
open class FilterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.DiscoverFilterBottomSheetDialogTheme
}
