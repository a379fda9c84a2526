package com.telvono.behancefoundation.data.discover.filters

import com.google.gson.annotations.SerializedName

/** The reply of GET locations/cities. */
data class LocationsCitiesResponse(
    @SerializedName("cities") val cities: List<City> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
