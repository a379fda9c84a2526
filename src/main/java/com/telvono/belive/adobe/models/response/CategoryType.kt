package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/** The kinds of live category: a creative category, a tool, or a content language. */
enum class CategoryType {
    @SerializedName("category")
    CATEGORY_ITEM,

    @SerializedName("tool")
    TOOL_ITEM,

    @SerializedName("language")
    LANGUAGE_ITEM
}
