/*
 * Builds the NavDirections for the three picker actions. Each one pairs an action id with the
 * current location, which is packed as the pickers' shared argument bundle.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telvono.behance.R
import com.telvono.network.discover.filters.model.SelectedFilterLocation

/** The location filter's actions to its country, region and city pickers. */
class HireLocationFilterFragmentDirections private constructor() {

    /**
     * One private type serves all three actions, since the pickers take the same argument and
     * differ only in action id.
     */
    private data class PickerDirections(override val actionId: Int, val selectedLocation: SelectedFilterLocation?) : NavDirections {
        /**
         * The bundle is built anew on each read, using the "selectedLocation" key that
         * HireLocationTypeFilterFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() = HireLocationTypeFilterFragmentArgs(selectedLocation).toBundle()
    }

    /**
     * These three functions are the only way in, because the outer class has a private
     * constructor.
     */
    companion object {
        fun actionHireLocationFilterFragmentToHireLocationCountryFilterFragment(selectedLocation: SelectedFilterLocation?): NavDirections =
            PickerDirections(R.id.action_hireLocationFilterFragment_to_hireLocationCountryFilterFragment, selectedLocation)

        fun actionHireLocationFilterFragmentToHireLocationStatesFilterFragment(selectedLocation: SelectedFilterLocation?): NavDirections =
            PickerDirections(R.id.action_hireLocationFilterFragment_to_hireLocationStatesFilterFragment, selectedLocation)

        fun actionHireLocationFilterFragmentToHireLocationCityFilterFragment(selectedLocation: SelectedFilterLocation?): NavDirections =
            PickerDirections(R.id.action_hireLocationFilterFragment_to_hireLocationCityFilterFragment, selectedLocation)
    }
}
