/*
 * Lists the two video kinds, read from JSON strings.
 */
package com.telvono.behancefoundation.data.live

import com.google.gson.annotations.SerializedName

enum class VideoType {
    /**
     * Gson matches these lowercase strings, not the constant names.
     */
    @SerializedName("adobelive") AdobeLive,
    @SerializedName("livestream") Livestream
}
