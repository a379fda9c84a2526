/*
 * Carries the category sheet's one optional argument and rebuilds it from a navigation Bundle.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild

/** The category sheet's argument: the service category set on the filters, if any. */
data class HireCategoryFilterFragmentArgs(@JvmField val categoryFilter: FreelanceCategoryChild? = null) : NavArgs {
    /**
     * Returns the same value as categoryFilter under a second name, so it is null when no category
     * was passed.
     */
    val selectedChild: FreelanceCategoryChild?
        get() = categoryFilter

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HireCategoryFilterFragmentArgs {
            // The class loader is set before reading so getParcelable can find the app's
            // Parcelable class.
            bundle.classLoader = HireCategoryFilterFragmentArgs::class.java.classLoader
            // A bundle without a "categoryFilter" entry gives null.
            return HireCategoryFilterFragmentArgs(bundle.getParcelable("categoryFilter"))
        }
    }
}
