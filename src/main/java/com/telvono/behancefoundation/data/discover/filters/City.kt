/*
 * Models a parcelable city location filter that Gson reads from a name and a location id.
 */
package com.telvono.behancefoundation.data.discover.filters

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    @SerializedName("name") private val name: String? = null,
    @SerializedName("location_id") private val locationId: String? = null,
) : Parcelable, Location {

    fun getLocationId(): String? = locationId
    fun getName(): String? = name

    /**
     * Empty only when both values are null or empty, so a city carrying just a location id still
     * counts as valid.
     */
    fun isEmpty() = name.isNullOrEmpty() && locationId.isNullOrEmpty()

    /** A filter part is valid when it names a place. */
    fun isValid() = !isEmpty()

    override val displayName: String
        get() = getName() ?: ""
}
