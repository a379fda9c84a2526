/*
 * Carries the creator info sheet's optional filter argument and rebuilds it from a navigation
 * Bundle.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvono.network.hire.data.HireCreatorInfoFilter

/** The creator info sheet's argument: the switches as they are set now. */
data class HireCreatorInfoFilterFragmentArgs(@JvmField val creatorInfoFilter: HireCreatorInfoFilter? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HireCreatorInfoFilterFragmentArgs {
            // The class loader must be set so getParcelable can find the app's Parcelable class.
            bundle.classLoader = HireCreatorInfoFilterFragmentArgs::class.java.classLoader
            // Gives null when the bundle has no "creatorInfoFilter" entry.
            return HireCreatorInfoFilterFragmentArgs(bundle.getParcelable("creatorInfoFilter"))
        }
    }
}
