/*
 * Parcelable label and value pair for one EXIF field; either may be null.
 */
package com.telvono.network.discover.singleImage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExifAttribute(
    val label: String?,
    val value: String?
) : Parcelable
