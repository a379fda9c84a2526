package com.telvono.network.discover.filters.tools

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tool that search results can be filtered by ("created with"). isSelected marks the chosen
 * row of a tools list.
 */
data class ToolsFilterItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val name: String = "",
) : Serializable {
    @Transient
    var isSelected: Boolean = false
}
