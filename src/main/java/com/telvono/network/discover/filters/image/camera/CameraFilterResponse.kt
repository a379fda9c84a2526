package com.telvono.network.discover.filters.image.camera

import com.google.gson.annotations.SerializedName

/** The camera names matching a search. */
data class CameraFilterResponse(
    @SerializedName("items") val items: List<String>? = null,
)
