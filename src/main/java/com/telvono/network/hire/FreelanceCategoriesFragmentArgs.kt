/*
 * Arguments for the categories sheet. fromBundle accepts the picked children under either of two
 * keys and defaults the limit to 10 when "maxCategoryLimit" is absent.
 */
package com.telvono.network.hire

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild

/** The categories sheet's arguments: the children already picked and how many may be picked. */
class FreelanceCategoriesFragmentArgs(
    @JvmField val selectedCategories: Array<FreelanceCategoryChild>? = null,
    @JvmField val maxSelection: Int = 10
) : NavArgs {
    val maxLimit: Int
        get() = maxSelection

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FreelanceCategoriesFragmentArgs {
            // Set before reading the parcelables, so FreelanceCategoryChild is unparcelled with
            // this class's loader.
            bundle.classLoader = FreelanceCategoriesFragmentArgs::class.java.classLoader
            // "selectedCategories" wins over "freelanceCategoryChild". The result is null when
            // neither key exists, and any item that is not a FreelanceCategoryChild throws
            // ClassCastException.
            val selected = (bundle.getParcelableArray("selectedCategories") ?: bundle.getParcelableArray("freelanceCategoryChild"))?.map { it as FreelanceCategoryChild }?.toTypedArray()
            return FreelanceCategoriesFragmentArgs(selected, bundle.getInt("maxCategoryLimit", 10))
        }
    }
}
