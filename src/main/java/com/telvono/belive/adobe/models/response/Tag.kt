/*
 * Gson response record for a tag; when missing, category and id default to zero and title to null.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("category") private val category: Int = 0,
    @SerializedName("id") private val id: Long = 0L,
    @SerializedName("title") private val title: String? = null,
)
