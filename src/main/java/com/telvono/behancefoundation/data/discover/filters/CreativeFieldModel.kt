/*
 * Describes a parcelable creative field that defaults to the NONE category.
 */
package com.telvono.behancefoundation.data.discover.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreativeFieldModel(
    val id: String? = null,
    val name: String? = null,
    val encodedName: String? = null,
    val category: CreativeFieldCategory? = CreativeFieldCategory.NONE
) : Parcelable {
    /**
     * Ignores category, so a model with only a category set still counts as empty.
     */
    fun isEmpty(): Boolean {
        return id.isNullOrEmpty() && name.isNullOrEmpty() && encodedName.isNullOrEmpty()
    }
}
