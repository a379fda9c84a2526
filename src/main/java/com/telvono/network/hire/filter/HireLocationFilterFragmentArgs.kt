/*
 * Carries the location filter's optional location argument to and from a navigation Bundle under
 * the key "location".
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvono.network.discover.filters.model.SelectedFilterLocation

/** The location filter's argument: the location picked so far, if any. */
data class HireLocationFilterFragmentArgs(val location: SelectedFilterLocation? = null) : NavArgs {
    /**
     * When there is no location, null is written under the key, and fromBundle reads it back as
     * null.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("location", location) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HireLocationFilterFragmentArgs {
            // The class loader is set so the SelectedFilterLocation Parcelable can be read back.
            bundle.classLoader = HireLocationFilterFragmentArgs::class.java.classLoader
            return HireLocationFilterFragmentArgs(bundle.getParcelable("location"))
        }
    }
}
