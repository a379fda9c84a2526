package com.telvono.network.discover.filters.schools

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A school that creatives can be filtered by; isSelected marks the chosen row. */
data class SchoolFilterItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
) : Serializable {
    @Transient
    var isSelected: Boolean = false
}
