/*
 * Maps the JSON strings category, tool and language onto these three constants when Gson reads the
 * type.
 */
package com.telvono.behancefoundation.data.live

import com.google.gson.annotations.SerializedName

enum class LiveCategoryType {
    @SerializedName("category")
    CATEGORY_ITEM,

    @SerializedName("tool")
    TOOL_ITEM,

    @SerializedName("language")
    LANGUAGE_ITEM
}
