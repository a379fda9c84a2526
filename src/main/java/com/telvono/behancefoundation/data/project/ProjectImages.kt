package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/** The image URLs of one image module, by rendition; a missing rendition is an empty string. */
data class ProjectImages(
    @SerializedName("disp") val disp: String = "",
    @SerializedName("disp_webp") val dispWebp: String = "",
    @SerializedName("max_1200") val max1200: String = "",
    @SerializedName("max_1200_webp") val max1200Webp: String = "",
    @SerializedName("1400") val fs1400: String = "",
    @SerializedName("1400_webp") val fs1400Webp: String = "",
    @SerializedName("max_3840") val max3840: String = "",
    @SerializedName("max_3840_webp") val max3840Webp: String = "",
    @SerializedName("original") val original: String = ""
) {
    /** The URL of the rendition named [size] (a key such as "disp" or "max_1200"), else the original. */
    fun getUrl(size: String): String {
        val url = when (size) {
            DISPLAY_SIZE -> disp
            DEFAULT_SIZE -> max1200
            "1400" -> fs1400
            "max_3840" -> max3840
            else -> original
        }
        return url.ifEmpty { original }
    }

    /** The smallest rendition at least [width] pixels wide, or null when there is none. */
    fun toURIOrNull(width: Int): String? = when {
        width <= 1200 -> max1200
        width <= 1400 -> fs1400
        else -> max3840
    }.ifEmpty { original }.ifEmpty { null }

    fun getDefaultUrl(): String = getUrl(DEFAULT_SIZE)

    companion object {
        const val DEFAULT_SIZE = "max_1200"
        const val DISPLAY_SIZE = "disp"
    }
}
