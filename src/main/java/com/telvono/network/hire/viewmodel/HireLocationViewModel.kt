package com.telvono.network.hire.viewmodel

import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.data.discover.filters.City
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.discover.filters.Region
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import kotlinx.coroutines.flow.MutableStateFlow

/** The location being picked on the hire location filter: country, then region, then city. */
class HireLocationViewModel(location: SelectedFilterLocation?) : ViewModel() {

    data class LocationFilterUiState(
        val country: Country? = null,
        val region: Region? = null,
        val city: City? = null,
        val locationDisplayValue: String? = null
    )

    val locationFilterState = MutableStateFlow(
        LocationFilterUiState(location?.country, location?.state, location?.city, location?.displayName)
    )

    /** The picked location, or null when no country is picked. */
    fun currentLocation(): SelectedFilterLocation? {
        val state = locationFilterState.value
        if (state.country == null) return null
        return SelectedFilterLocation(state.country, state.region, state.city, state.locationDisplayValue)
    }
}
