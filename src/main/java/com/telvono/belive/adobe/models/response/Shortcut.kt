/*
 * Holds mac and windows strings, empty by default, and parcels them as two strings with mac first.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Shortcut (
    @SerializedName("mac") val mac: String = "",
    @SerializedName("windows") val windows: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(mac)
        writeString(windows)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Shortcut> {
        /**
         * Reads mac and then windows to match the write order. The !! throws if either string read
         * back is null.
         */
        override fun createFromParcel(parcel: Parcel): Shortcut = Shortcut(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<Shortcut?> = arrayOfNulls(size)
    }
}
