/*
 * Applies a picker's result to the view model's location filter state, using the row index to
 * decide which type to cast the untyped value to. A country replaces the whole state and clears
 * region and city. A region keeps the country and clears the city. A city keeps the rest. The
 * display text always follows the newest pick, so a null pick leaves it null.
 */
package com.telvono.network.hire.filter

import com.telvono.behancefoundation.data.discover.filters.City
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.discover.filters.Region
import com.telvono.network.hire.viewmodel.HireLocationViewModel.LocationFilterUiState
import kotlinx.coroutines.flow.update

class LocationSelectionCallback(val fragment: HireLocationFilterFragment, val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A value of any other type makes the cast throw ClassCastException, so the index
                // must match the picker that invokes this callback.
                val country = p1 as Country?
                fragment.viewModel.run {
                    locationFilterState.update {
                        // Rebuilt from scratch instead of copied, so region and city picked under
                        // a previous country cannot survive.
                        LocationFilterUiState(country, null, null, country?.getLongName())
                    }
                }
            }
            1 -> {
                val region = p1 as Region?
                fragment.viewModel.run {
                    locationFilterState.update {
                        it.copy(
                                region = region, city = null, locationDisplayValue = region?.getName()
                        )
                    }
                }
            }
            else -> {
                // Every index other than 0 and 1 lands here, so a wrong index casts to City.
                val city = p1 as City?
                fragment.viewModel.run {
                    locationFilterState.update {
                        it.copy(
                                city = city, locationDisplayValue = city?.getName()
                        )
                    }
                }
            }
        }
    }


}
