/*
 * Holds the youtube and chat values from JSON and also moves them through an Android Parcel.
 * writeToParcel turns each nullable Int into a presence marker followed by the value. CREATOR
 * reads the markers and values back in the same order.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("youtube")
    private val youtube: Int? = null,
    @SerializedName("chat")
    val chat: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (youtube == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(youtube)
        }
        if (chat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(chat)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Settings> {
        /**
         * For example, youtube null and chat 5 are written as 0, 1, 5, and reading them back gives
         * Settings(null, 5).
         */
        override fun createFromParcel(parcel: Parcel): Settings = Settings(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
    }
}
