/*
 * Holds one profile section's fields and lets the object travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in exact step. Both handle the fields in
 * constructor order: id, isDefault, name, order, projectCount, userId. Any change to one side must
 * be mirrored on the other, or every later field is read from the wrong slot.
 */
package com.telvono.network.profile.data.viewItem

import android.os.Parcel
import android.os.Parcelable

data class ProfileSections(
    var id: Int? = null,
    var isDefault: Boolean? = null,
    var name: String? = null,
    var order: Int? = null,
    var projectCount: Int? = null,
    var userId: Int? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied into a local so the null check can smart-cast it, which a mutable
        // var property does not allow.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isDefault = isDefault
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as an int, true as 1 and false as 0; the reader treats any nonzero value as
            // true.
            parcel.writeInt(
                if (isDefault) {
                    1
                } else {
                    0
                }
            )
        }
        // writeString carries null on its own, so name gets no separate presence flag.
        parcel.writeString(name)
        val order = order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        val projectCount = projectCount
        if (projectCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectCount)
        }
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    override fun describeContents(): Int {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSections> {
        override fun createFromParcel(parcel: Parcel): ProfileSections {
            // Each argument reads the flag first and reads the value only if the flag is nonzero.
            // For example, a null order takes a single int 0, so the next readInt belongs to
            // projectCount.
            return ProfileSections(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ProfileSections?> {
            return arrayOfNulls(size)
        }
    }
}
