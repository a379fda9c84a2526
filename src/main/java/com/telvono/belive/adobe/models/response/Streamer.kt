package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/**
 * A missing display_name stays null; nothing outside this class reads it.
 */
data class Streamer (
    @SerializedName("display_name") private val displayName: String? = null
)
