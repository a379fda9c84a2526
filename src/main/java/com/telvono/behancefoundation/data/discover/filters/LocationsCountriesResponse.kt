package com.telvono.behancefoundation.data.discover.filters

import com.google.gson.annotations.SerializedName

/** The reply of GET locations/countries. */
data class LocationsCountriesResponse(
    @SerializedName("countries") val countries: List<Country> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
