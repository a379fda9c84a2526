/*
 * Gson-mapped id/name pair for a creative category, Parcelable through Parcelize. Only name has a
 * getter; id appears only in toString, equals and hashCode.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CreativeCategory(
        @SerializedName("id")
        private var id: Int? = null,
        @SerializedName("name")
        private var name: String? = null) : Parcelable {
    fun getName(): String? {
        return name
    }

    override fun toString(): String {
        return "CreativeCategory(id=$id, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreativeCategory) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * A null id hashes like id 0, for example null and 0 with the same name collide, but equals
     * still separates them.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

}
