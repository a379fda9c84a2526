/*
 * Gson response record for a section; id, title and content stay null when the JSON omits them.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("content") private val content: String? = null
)
