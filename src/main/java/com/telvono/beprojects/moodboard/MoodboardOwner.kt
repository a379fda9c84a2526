/*
 * Holds a moodboard owner as Gson reads it from JSON, and can be passed between Android components
 * as a Parcelable.
 */
package com.telvono.beprojects.moodboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * In Kotlin calls, images defaults to null and isPending to 0; userThumb has no SerializedName, so
 * its JSON key is its own field name.
 */
@Parcelize
class MoodboardOwner(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("display_name") val name: String,
    @JvmField val userThumb: String?,
    @field:SerializedName(
        "username"
    ) val username: String,
    @field:SerializedName("images") val images: Map<String, String>? = null,
    @field:SerializedName("pending") val isPending: Int = 0
) : Parcelable
