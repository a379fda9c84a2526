/*
 * Parcelable Gson model of a titled chapter in a stream, placed at secondsIn (0 when absent), with
 * an optional thumbnail and actions.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Chapter(
    @SerializedName("id") val id: String? = null,
    @SerializedName("stream_id") val streamId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("seconds_in") val secondsIn: Int = 0,
    @SerializedName("thumbnail") val thumbnail: Thumbnail? = null,
    @SerializedName("actions") val actions: ArrayList<ToolAction>? = null
) : Parcelable
