/*
 * Models a parcelable country location filter that Gson reads from short and long names, and picks
 * the label for the region level below a country.
 */
package com.telvono.behancefoundation.data.discover.filters

import android.os.Parcelable
import com.telvono.behancefoundation.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    @SerializedName("short_name") private val shortName: String? = null,
    @SerializedName("long_name") private val longName: String? = null
) : Parcelable, Location {

    fun getLongName(): String? = longName
    fun getShortName(): String? = shortName

    fun isEmpty() = shortName.isNullOrEmpty() && longName.isNullOrEmpty()

    /** A filter part is valid when it names a place. */
    fun isValid() = !isEmpty()

    /**
     * Falls back to an empty string, ignoring the short name.
     */
    override val displayName: String
        get() = getLongName() ?: ""

    companion object {
        /**
         * Only the exact code "CA" gets the province title; any other code, lowercase or null,
         * gets region.
         */
        @JvmStatic
        fun getTitleResId(countryCode: String?) = when (countryCode) {
            "CA" -> R.string.province
            else -> R.string.region
        }
    }
}
