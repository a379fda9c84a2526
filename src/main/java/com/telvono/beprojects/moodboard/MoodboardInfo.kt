package com.telvono.beprojects.moodboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A moodboard's settings as its screens show them. isPrivate holds the server's privacy value,
 * "private" or "public".
 */
@Parcelize
data class MoodboardInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("owners") val owners: List<MoodboardOwner> = emptyList(),
    @SerializedName("privacy") val isPrivate: String? = null
) : Parcelable
