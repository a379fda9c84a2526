/*
 * Carries the pickers' optional picked-so-far location to and from a navigation Bundle under
 * "selectedLocation".
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvono.network.discover.filters.model.SelectedFilterLocation

/** The argument of the country, region and city pickers: the location picked so far. */
data class HireLocationTypeFilterFragmentArgs(val selectedLocation: SelectedFilterLocation? = null) : NavArgs {
    /**
     * When there is no location, null is written, and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("selectedLocation", selectedLocation) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HireLocationTypeFilterFragmentArgs {
            // The class loader is set so getParcelable can find the SelectedFilterLocation class.
            bundle.classLoader = HireLocationTypeFilterFragmentArgs::class.java.classLoader
            return HireLocationTypeFilterFragmentArgs(bundle.getParcelable("selectedLocation"))
        }
    }
}
