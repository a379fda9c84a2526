/*
 * Holds one content block of a project, parsed by Gson from JSON whose snake_case keys map to
 * fields through @SerializedName. A single class covers image, embed, video, text, audio and
 * media-collection blocks, so fields unused by a block's type stay at their defaults. Two computed
 * properties derive values from the raw fields: a full-bleed flag and caption HTML with a class
 * added.
 */
package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep these defaults. altText is the only nullable field, and it also accepts the key
 * "altText".
 */
data class Module(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("project_id")
    val projectId: Int = 0,
    @SerializedName("type")
    val type: ModuleType = ModuleType.DEFAULT,
    @SerializedName("full_bleed")
    val fullBleed: Int = 0,
    @SerializedName("alignment")
    val alignment: String = "",
    @SerializedName("caption_alignment")
    val captionAlignment: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("text_plain")
    val textPlain: String = "",
    @SerializedName("src")
    val src: String = "",
    @SerializedName("sizes")
    val images: ProjectImages = ProjectImages(),
    @SerializedName("dimensions")
    val dimensions: Dimensions = Dimensions(),
    @SerializedName("alt_text", alternate = ["altText"])
    val altText: String? = null,
    @SerializedName("components")
    val components: List<ModuleComponent> = listOf(),
    @SerializedName("caption")
    val caption: String = "",
    @SerializedName("caption_plain")
    val plainCaption: String = "",
    @SerializedName("sort_type")
    val sortType: String = "",
    @SerializedName("collection_type")
    val collectionType: String = "",
    @SerializedName("embed")
    val embed: String = "",
    @SerializedName("original_embed")
    val originalEmbed: String = "",
    @SerializedName("width_unit")
    val widthUnit: String = "",
    @SerializedName("original_width")
    val originalWidth: Int = 0,
    @SerializedName("original_height")
    val originalHeight: Int = 0,
    @SerializedName("player")
    val player: String = "",
    @SerializedName("player_skin")
    val playerSkin: String = "",
    @SerializedName("image_src")
    val previewImageSource: String = ""
){
    // Only the value 1 counts; 0, 2 or any other number gives false.
    val isFullBleed: Boolean get() = fullBleed == 1

    // Adds a "caption" class to every div in the caption HTML.
    val captionWithClass: String
        get() = this.caption.replace("<div", "<div class=\"caption\"")


    // Gson matches each constant by its lowercase name, so "media_collection" becomes
    // MEDIA_COLLECTION. DEFAULT has no annotation and is the constructor value used when the type
    // key is absent.
    enum class ModuleType {
        @SerializedName("image")
        IMAGE,
        @SerializedName("embed")
        EMBED,
        @SerializedName("video")
        VIDEO,
        @SerializedName("text")
        TEXT,
        @SerializedName("audio")
        AUDIO,
        @SerializedName("media_collection")
        MEDIA_COLLECTION,
        DEFAULT
    }
}
