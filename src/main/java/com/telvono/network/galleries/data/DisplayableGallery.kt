package com.telvono.network.galleries.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A gallery (creative field category or sub-category) offered in the onboarding dialog. Saved as
 * JSON in the GALLERIES_SELECTED_AT_ONBOARDING preference, and handed to the signed-out feed as a
 * parcelable list.
 */
@Parcelize
data class DisplayableGallery(
    val id: Int,
    val label: String?,
    val imageResId: Int? = null,
    val imageUrl: String? = null,
    val parentCategoryId: Int? = null,
    val uniqueSlug: String? = null,
    val parentUniqueSlug: String? = null
) : Parcelable {
    /** A sub-category has a parent category, which is followed together with it. */
    fun isSubCategory(): Boolean = parentCategoryId != null
}
