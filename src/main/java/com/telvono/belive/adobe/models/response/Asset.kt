/*
 * Parcelable Gson model of a named asset URL tied to a stream; its timestamps stay as raw strings,
 * and @Parcelize generates the Parcel code.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    @SerializedName("stream_id") val streamId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("created_on") val createdOn: String? = null,
    @SerializedName("modified_on") val modifiedOn: String? = null
) : Parcelable
