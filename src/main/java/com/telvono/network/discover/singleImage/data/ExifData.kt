/*
 * Groups seven optional EXIF attributes for one image. @Parcelize generates the Parcelable code,
 * so the whole set can travel in a Bundle.
 */
package com.telvono.network.discover.singleImage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExifData(
    val makeAndModel: ExifAttribute?,
    val lens: ExifAttribute?,
    val focalLength: ExifAttribute?,
    val iso: ExifAttribute?,
    val exposureMode: ExifAttribute?,
    val shutterSpeed: ExifAttribute?,
    val aperture: ExifAttribute?
) : Parcelable
