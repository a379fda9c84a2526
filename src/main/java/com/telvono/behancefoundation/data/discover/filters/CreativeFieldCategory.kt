/*
 * Lists the parcelable singleton groups a creative field can belong to.
 */
package com.telvono.behancefoundation.data.discover.filters

import android.os.Parcelable
import com.telvono.behancefoundation.R
import kotlinx.parcelize.Parcelize

sealed class CreativeFieldCategory : Parcelable {

    @Parcelize
    object NONE : CreativeFieldCategory()

    @Parcelize
    object POPULAR : CreativeFieldCategory()

    /**
     * Needs no else branch because the sealed class has just these two objects.
     */
    fun getTitleResId() = when (this) {
        POPULAR -> R.string.popular_creative_fields_title
        NONE -> R.string.none_title
    }
}
