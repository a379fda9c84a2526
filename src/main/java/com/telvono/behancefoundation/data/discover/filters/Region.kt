package com.telvono.behancefoundation.data.discover.filters

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A state or province within a country, as the locations service names it. */
@Parcelize
data class Region(
    @SerializedName("short_name") private val shortName: String? = null,
    @SerializedName("long_name") private val longName: String? = null
) : Parcelable, Location {

    fun getShortName(): String? = shortName
    fun getName(): String? = longName

    fun isEmpty() = shortName.isNullOrEmpty() && longName.isNullOrEmpty()

    /** A filter part is valid when it names a place. */
    fun isValid() = !isEmpty()

    override val displayName: String
        get() = getName() ?: ""
}
