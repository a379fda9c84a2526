/*
 * Holds an optional label and value label.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be placed in a Bundle or Intent.
 */
@Parcelize
data class EventValue(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value_label")
    val valueLabel: String? = null,
) : Parcelable
