/*
 * Extends Tool with category, label, synonym and approval fields read from JSON.
 */
package com.telvono.behancefoundation.data.live

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave category and approved at zero and the other fields null.
 */
data class UserLivestreamTool(
    @SerializedName("category")
    var category: Int = 0,
    @SerializedName("category_label")
    var categoryLabel: String? = null,
    @SerializedName("synonym")
    var synonym: Synonym? = null,
    @SerializedName("approved")
    var approved: Int = 0
):Tool()
