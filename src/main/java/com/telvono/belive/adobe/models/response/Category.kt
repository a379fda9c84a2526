package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A live category as the category screens pass it between fragments (Serializable, under
 * ARG_CATEGORY). A category filters by its [id], a tool category by its first tool id, and any
 * other by its channel slug.
 */
sealed class Category(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: CategoryType? = null,
    @SerializedName("slug") val channelSlug: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
) : Serializable {

    class CategoryDefault(id: String?, name: String?, channelSlug: String?, imageUrl: String?) :
        Category(id, name, CategoryType.CATEGORY_ITEM, channelSlug, imageUrl)

    class CategoryTool(
        id: String?,
        name: String?,
        channelSlug: String?,
        imageUrl: String?,
        @SerializedName("tool_ids") val toolIds: List<String>? = null
    ) : Category(id, name, CategoryType.TOOL_ITEM, channelSlug, imageUrl)

    class CategoryLanguage(id: String?, name: String?, channelSlug: String?, imageUrl: String?) :
        Category(id, name, CategoryType.LANGUAGE_ITEM, channelSlug, imageUrl)
}
