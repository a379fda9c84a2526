package com.telvono.behancefoundation.data

import com.google.gson.annotations.SerializedName

/** The reply to a settings update; code is the HTTP status the API reports. */
data class SettingsUpdateResponse(
    @SerializedName("http_code") val code: Int = 0
)
