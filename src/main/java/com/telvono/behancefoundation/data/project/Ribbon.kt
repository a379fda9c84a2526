package com.telvono.behancefoundation.data.project

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The ribbon image of a featuring site, in its normal and double resolution. */
@Parcelize
data class Ribbon(
    @SerializedName("image") val image: String = "",
    @SerializedName("image_2x") val image2x: String = ""
) : Parcelable {
    /** The ribbon image at normal resolution. */
    val imageUrl: String
        get() = image
}
