package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A user's or team's avatar URLs by pixel width; a missing size is an empty string. */
@Parcelize
data class Images(
    @SerializedName("50") val size50: String = "",
    @SerializedName("100") val size100: String = "",
    @SerializedName("115") val size115: String = "",
    @SerializedName("138") val size138: String = "",
    @SerializedName("230") val size230: String = "",
    @SerializedName("276") val size276: String = ""
) : Parcelable {
    /** The URL for [size], or the nearest larger one present, or the largest present. */
    fun getUrl(size: Int): String {
        val bySize = listOf(50 to size50, 100 to size100, 115 to size115, 138 to size138, 230 to size230, 276 to size276)
            .filter { it.second.isNotEmpty() }
        return (bySize.firstOrNull { it.first >= size } ?: bySize.lastOrNull())?.second.orEmpty()
    }
}
