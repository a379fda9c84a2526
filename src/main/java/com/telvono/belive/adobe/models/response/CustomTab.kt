/*
 * Describes one tab: id, title, image, modification time and its sections, whose list entries may
 * themselves be null.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/**
 * A missing display flag decodes as false.
 */
data class CustomTab(
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("display")
    val display: Boolean=false,
    @SerializedName("image_url")
    val imageUrl: String?=null,
    @SerializedName("sections")
    val sections: List<Section?>?=null,
    @SerializedName("modified_on")
    val modifiedOn: String?=null,
)
