/*
 * Builds the one navigation action from the filter screen to the location filter. The current
 * location is put as a parcelable under "location".
 */
package com.telvono.network.hire

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telvono.behance.R
import com.telvono.network.discover.filters.model.SelectedFilterLocation

/** Where the hire filters go from their main screen: the location filter, with the current location. */
class HireCreativesFilterFragmentDirections private constructor() {

    data class ActionHireCreativesFilterFragmentToHireLocationFilterFragment(
        val location: SelectedFilterLocation?
    ) : NavDirections {
        /**
         * The action id is the destination id itself, so navigating with it goes straight to that
         * destination.
         */
        override val actionId: Int
            get() = R.id.hireLocationFilterFragment
        /**
         * A new Bundle is built on each read; a null location is stored as null.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("location", location) }
    }

    companion object {
        fun actionHireCreativesFilterFragmentToHireLocationFilterFragment(location: SelectedFilterLocation?): NavDirections =
            ActionHireCreativesFilterFragmentToHireLocationFilterFragment(location)
    }
}
