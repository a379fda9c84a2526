/*
 * A Gson-mapped subcategory that points to its Category through parent_id.
 */
package com.telvono.behancefoundation.data.onboarding

import com.google.gson.annotations.SerializedName

data class SubCategory(
    val id: Int,
    val label: String,
    @SerializedName("parent_id")
    val parentCategoryId: Int,
    val image: String,
    @SerializedName("unique_slug")
    val uniqueSlug: String) {
    var parentUniqueSlug: String? = null
}
