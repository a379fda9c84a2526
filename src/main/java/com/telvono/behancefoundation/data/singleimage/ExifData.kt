/*
 * Groups seven camera settings into one parcelable record, each held as a label and value pair.
 */
package com.telvono.behancefoundation.data.singleimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Any of the seven settings may be null.
 */
@Parcelize
data class ExifData(
    val makeAndModel: ExifAttribute?,
    val lens: ExifAttribute?,
    val focalLength: ExifAttribute?,
    val iso: ExifAttribute?,
    val exposureMode: ExifAttribute?,
    val shutterSpeed: ExifAttribute?,
    val aperture: ExifAttribute?,
) : Parcelable
