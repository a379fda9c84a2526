/*
 * Pairs an optional display label with an optional value, and can be passed in a Parcel.
 */
package com.telvono.behancefoundation.data.singleimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExifAttribute(
    val label: String?,
    val value: String?,
) : Parcelable
