/*
 * Gson-mapped section entry with name and value flags, an index and an exists flag, Parcelable
 * through Parcelize. Here name and value are Booleans, so Gson expects JSON true/false for them.
 * Without accessors, the fields are visible only through toString, equals and hashCode.
 */
package com.telvono.behancefoundation.data.live

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomSection(
        @SerializedName("name")
        private var name: Boolean = false,
        @SerializedName("value")
        private var value: Boolean = false,
        @SerializedName("index")
        private var index: Int? = null,
        @SerializedName("exists")
        private var exists: Boolean = false
) : Parcelable {
    override fun toString(): String {
        return "CustomSection(name=$name, value=$value, index=$index, exists=$exists)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomSection) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (index != other.index) return false
        if (exists != other.exists) return false

        return true
    }

    /**
     * Three Boolean fields and a nullable index give few distinct hashes; a null index and index 0
     * hash alike, and equals still separates them.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (index ?: 0)
        result = 31 * result + exists.hashCode()
        return result
    }
}
