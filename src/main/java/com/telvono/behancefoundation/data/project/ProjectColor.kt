/*
 * Holds an RGB colour from JSON keys r, g and b; @Parcelize makes it Parcelable for Bundles and
 * Intents.
 */
package com.telvono.behancefoundation.data.project

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectColor(
    @SerializedName("r")
    val r: Int = 0,
    @SerializedName("g")
    val g: Int = 0,
    @SerializedName("b")
    val b: Int = 0
) : Parcelable
