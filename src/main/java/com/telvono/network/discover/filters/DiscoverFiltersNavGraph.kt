package com.telvono.network.discover.filters

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.telvono.network.discover.filters.location.LocationFilterFragment
import com.telvono.network.discover.filters.location.LocationTypeFilterFragment

/**
 * The search filter screen and its location sheet, whose rows open the country, region and city
 * pickers (the sheet's actions 0x7f0b0084, 0x7f0b0085 and 0x7f0b0083).
 */
object DiscoverFiltersNavGraph {
    // Fixed ids, so that a back stack saved before the process ended finds its screens again.
    private const val graphId = 0x5f0001
    const val filtersFragment = 0x5f0002
    const val locationFilterFragment = 0x5f0003
    private const val countryFilterFragment = 0x5f0004
    private const val regionFilterFragment = 0x5f0005
    private const val cityFilterFragment = 0x5f0006

    fun create(navController: NavController): NavGraph =
        navController.createGraph(graphId, filtersFragment) {
            fragment<DiscoverFiltersFragment>(filtersFragment)
            dialog<LocationFilterFragment>(locationFilterFragment) {
                action(2131427460) { destinationId = countryFilterFragment }
                action(2131427461) { destinationId = regionFilterFragment }
                action(2131427459) { destinationId = cityFilterFragment }
            }
            for ((id, type) in listOf(
                countryFilterFragment to LocationTypeFilterFragment.TYPE_COUNTRY,
                regionFilterFragment to LocationTypeFilterFragment.TYPE_REGION,
                cityFilterFragment to LocationTypeFilterFragment.TYPE_CITY
            )) {
                dialog<LocationTypeFilterFragment>(id) {
                    argument(LocationTypeFilterFragment.ARG_TYPE) { defaultValue = type }
                }
            }
        }
}
