/*
 * Gson model of a category list response: an HTTP code and a list of BehanceGallery categories.
 */
package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

data class CategoryListResponse(
    @SerializedName("http_code")
    val httpCode: Int = 0,
    @SerializedName("categories")
    val categories: List<BehanceGallery> = emptyList()
)
