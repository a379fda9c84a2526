package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/** The live categories of a content language, as the server lists them. */
data class LiveCategoriesResponse(
    @SerializedName("categories") val categories: List<LiveCategoryItem>? = null,
    @SerializedName("http_code") val httpCode: Int = 0
)

/** One listed category; [toCategory] gives the [Category] kind that its type names. */
data class LiveCategoryItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: CategoryType? = null,
    @SerializedName("slug") val channelSlug: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("tool_ids") val toolIds: List<String>? = null
) {
    fun toCategory(): Category = when (type) {
        CategoryType.TOOL_ITEM -> Category.CategoryTool(id, name, channelSlug, imageUrl, toolIds)
        CategoryType.LANGUAGE_ITEM -> Category.CategoryLanguage(id, name, channelSlug, imageUrl)
        else -> Category.CategoryDefault(id, name, channelSlug, imageUrl)
    }
}
