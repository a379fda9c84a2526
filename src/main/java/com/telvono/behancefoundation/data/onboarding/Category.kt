/*
 * Gson binds the snake_case keys of a discovery category to these properties, with its
 * subcategories nested inside. Only id may be null.
 */
package com.telvono.behancefoundation.data.onboarding

import com.google.gson.annotations.SerializedName

data class Category(
    val label: String,
    val id: Int?,
    @SerializedName("display_order")
    val displayOrder: Int,
    @SerializedName("background_image")
    val sizeToBackgroundImageUrl: Map<String, String>,
    @SerializedName("unique_slug")
    val uniqueSlug: String,
    @SerializedName("category_children")
    val categoryChildren: List<SubCategory>,
)
