/*
 * Holds a tool action read from JSON: image URLs, a label, a seconds_in offset, event values and
 * shortcuts. writeToParcel stores the four scalar fields first. Next it stores the event list as a
 * presence marker, a size and each element, then the shortcut as a presence marker and its two
 * strings. CREATOR reads the fields in exactly this order, because any change on one side
 * misaligns every later value.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class ToolAction (
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("mobile_image_url") val mobileImageUrl: String? = null,
    @SerializedName("seconds_in") val secondsIn: Int = 0,
    @SerializedName("event_values") val eventValue: List<EventValue>? = emptyList(),
    @SerializedName("shortcuts") val shortcuts: Shortcut? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(label)
        writeString(mobileImageUrl)
        writeInt(secondsIn)

        // Presence flag, then size, then each element
        if (eventValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(eventValue.size)
            for (value in eventValue) {
                // Each EventValue writes its fields inline, not through writeParcelable, so no
                // class name is stored and the reader must already know the type.
                value.writeToParcel(parcel, flags)
            }
        }

        if (shortcuts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shortcuts.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ToolAction> {
        override fun createFromParcel(parcel: Parcel): ToolAction = with(parcel) { ToolAction(
            readString(),
            readString(),
            readString(),
            readInt(),
            if (readInt() == 0) null else {
                // Rebuilds the list at its written size. Marker 1 with size 2 reads two EventValue
                // records. Marker 1 with size 0 gives an empty list, not null.
                val size = readInt()
                val list = ArrayList<EventValue>(size)
                for (index in 0 until size) {
                    // parcelableCreator finds the CREATOR of EventValue, which must read exactly
                    // what EventValue.writeToParcel wrote.
                    list.add(parcelableCreator<EventValue>().createFromParcel(parcel))
                }
                list
            },
            if (readInt() == 0) null else Shortcut.CREATOR.createFromParcel(parcel)
        ) }

        override fun newArray(size: Int): Array<ToolAction?> = arrayOfNulls(size)
    }
}
