/*
 * Gson body of the categories call: the JSON's http_code plus every top-level Category.
 */
package com.telvono.behancefoundation.data.onboarding

import com.google.gson.annotations.SerializedName

data class DiscoverCategoriesResponse(
    @SerializedName("http_code")
    val httpCode: Int,
    @SerializedName("all_categories")
    val allCategories: List<Category>,
)
