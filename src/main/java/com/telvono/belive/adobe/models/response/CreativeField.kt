/*
 * Pairs a numeric id with an optional name.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing id decodes as 0, not null.
 */
@Parcelize
data class CreativeField(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable
