package com.telvono.behancefoundation.data

import com.google.gson.annotations.SerializedName

/** The user's browsing settings; safeBrowsing is 1 when mature content is hidden. */
data class BrowseSetting(
    @SerializedName("safe_browsing") val safeBrowsing: Int = 1
)
