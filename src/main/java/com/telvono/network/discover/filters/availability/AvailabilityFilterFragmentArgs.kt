/*
 * Carries the two availability flags passed to the availability sheet through navigation, each
 * defaulting to false.
 */
package com.telvono.network.discover.filters.availability

import android.os.Bundle
import androidx.navigation.NavArgs

data class AvailabilityFilterFragmentArgs(
    val isFreelanceSelected: Boolean = false,
    val isFullTimeSelected: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailabilityFilterFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AvailabilityFilterFragmentArgs::class.java.classLoader
            // A missing key yields false, the same as the constructor default, so an empty bundle
            // means nothing is selected.
            val isFreelanceSelected: Boolean = if (bundle.containsKey("isFreelanceSelected")) {
                bundle.getBoolean("isFreelanceSelected")
            } else {
                false
            }
            val isFullTimeSelected: Boolean = if (bundle.containsKey("isFullTimeSelected")) {
                bundle.getBoolean("isFullTimeSelected")
            } else {
                false
            }
            return AvailabilityFilterFragmentArgs(isFreelanceSelected, isFullTimeSelected)
        }
    }
}
