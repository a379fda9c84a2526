package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/** The pixel size of one image rendition. */
data class Size(
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0
)
