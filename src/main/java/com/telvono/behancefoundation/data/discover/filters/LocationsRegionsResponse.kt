package com.telvono.behancefoundation.data.discover.filters

import com.google.gson.annotations.SerializedName

/** The reply of GET locations/regions. */
data class LocationsRegionsResponse(
    @SerializedName("regions") val regions: List<Region> = emptyList(),
    @SerializedName("http_code") val httpCode: Int = 0
)
