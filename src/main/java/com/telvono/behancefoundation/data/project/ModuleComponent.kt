/*
 * Describes one entry of Module.components, read from JSON by Gson the same way as Module, with
 * source size, position, flex sizing and image variants.
 */
package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/**
 * Unlike Module, projectId is a String and caption is nullable here. flexWidth and flexHeight are
 * doubles that default to 0.0.
 */
data class ModuleComponent(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("project_id")
    val projectId: String = "",
    @SerializedName("source_filename")
    val sourceFileName: String = "",
    @SerializedName("source_width")
    val sourceWidth: Int = 0,
    @SerializedName("source_height")
    val sourceHeight: Int = 0,
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("flex_width")
    val flexWidth: Double = 0.0,
    @SerializedName("flex_height")
    val flexHeight: Double = 0.0,
    @SerializedName("dimensions")
    val dimensions: Dimensions = Dimensions(),
    @SerializedName("sizes")
    val images: ProjectImages = ProjectImages(),
    @SerializedName("src")
    val src: String = "",
    @SerializedName("alt_text", alternate = ["altText"])
    val altText: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
)
