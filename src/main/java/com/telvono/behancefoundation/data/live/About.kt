/*
 * Gson-mapped name/value entry with a position index and an exists flag. Parcelize makes it
 * Parcelable, so it can travel in Android bundles. Its properties are private and have no
 * accessors, so outside code sees them only through toString, equals and hashCode.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class About(
    @SerializedName("name")
    private var name: String? = null,
    @SerializedName("value")
    private var value: String? = null,

    @SerializedName("index")
    private var index: Int? = null,

    @SerializedName("exists")
    private var exists: Boolean = false
) : Parcelable {
    override fun toString(): String {
        return "About(name=$name, value=$value, index=$index, exists=$exists)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is About) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (index != other.index) return false
        if (exists != other.exists) return false
        return true
    }

    /**
     * Nulls hash as 0, so a null index and index 0 collide; equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (index ?: 0)
        result = 31 * result + exists.hashCode()
        return result
    }

}
