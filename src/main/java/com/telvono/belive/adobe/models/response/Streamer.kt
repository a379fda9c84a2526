package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/**
 * A livestream's streamer; a missing display_name stays null.
 */
data class Streamer (
    @SerializedName("display_name") val name: String? = null
)
