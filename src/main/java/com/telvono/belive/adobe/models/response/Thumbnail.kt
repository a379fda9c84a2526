/*
 * Holds an image url with its width and height, read from JSON by Gson. It is parcelled as url,
 * width and height, and CREATOR must read them in that fixed order.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("url") val url: String? = null,
    @SerializedName("width") private val width: Int = 0,
    @SerializedName("height") private val height: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeInt(width)
        writeInt(height)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Thumbnail> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order, and a null
         * url comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Thumbnail = Thumbnail(parcel.readString(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
    }
}
