package com.telvono.network.discover.filters.image.exposure

import java.io.Serializable

/**
 * A chosen EXIF filter value (aperture, shutter speed, focal length): value goes to the search
 * query and displayName to the filter row.
 */
data class ExifFilterItem(
    val displayName: String,
    val value: String,
) : Serializable
