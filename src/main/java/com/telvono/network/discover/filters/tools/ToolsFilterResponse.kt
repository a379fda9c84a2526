package com.telvono.network.discover.filters.tools

import com.google.gson.annotations.SerializedName

/** The tools matching a tag search. */
data class ToolsFilterResponse(
    @SerializedName("items") val items: List<ToolsFilterItem>? = null,
)
