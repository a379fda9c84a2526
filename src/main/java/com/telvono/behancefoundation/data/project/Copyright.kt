package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults give an empty license, an empty description and id 0 when a caller omits
 * them.
 */
data class Copyright(
    @SerializedName("license")
    val license: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("license_id")
    val licenseId: Int = 0
) {
    companion object
}
