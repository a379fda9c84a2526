/*
 * Represents a chosen location as optional country, state and city parts with a display name,
 * parcelable between Android components.
 */
package com.telvono.network.discover.filters.model

import android.os.Parcelable

import com.telvono.behancefoundation.data.discover.filters.City
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.discover.filters.Region

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilterLocation(
    val country: Country?,
    val state: Region?,
    val city: City?,
    val displayName: String?,
) : Parcelable {
    // Each part that is set must itself be valid.
    fun isValid(): Boolean {
        // Null parts count as valid, so an all-null location passes; displayName is never checked.
        return (country == null || country.isValid()) &&
            (city == null || city.isValid()) &&
            (state == null || state.isValid())
    }
}
