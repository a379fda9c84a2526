/*
 * Holds one rendition of an image: an optional URL with optional pixel width and height.
 */
package com.telvono.behancefoundation.data.singleimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSize(
    val url: String?,
    val width: Int?,
    val height: Int?,
) : Parcelable
