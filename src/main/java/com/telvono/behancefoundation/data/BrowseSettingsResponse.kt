package com.telvono.behancefoundation.data

import com.google.gson.annotations.SerializedName

/** The reply that carries the browsing settings. */
data class BrowseSettingsResponse(
    @SerializedName("http_code") val code: Int = 0,
    @SerializedName("settings") val data: BrowseSetting? = null
)
