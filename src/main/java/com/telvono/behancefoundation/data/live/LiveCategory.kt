/*
 * Sealed hierarchy of live-stream categories: the base holds the type, name, slug, URLs and
 * background image that every variant shares. LiveCategoryLanguage adds a String id; the default
 * and tool variants add an Int id and a description, and the tool variant also adds tool ids.
 * Instances are Serializable, and the deserializer in this package picks the subclass from the
 * JSON type field.
 */
package com.telvono.behancefoundation.data.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class LiveCategory(
    @SerializedName("type")
    private val type: LiveCategoryType? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("slug")
    private val slug: String? = null,
    @SerializedName("slug_url")
    private val slugUrl: String? = null,
    @SerializedName("videos_url")
    private val videosUrl: String? = null,
    private var bgImageUrl: String? = null
) : Serializable {

    class LiveCategoryLanguage(
        type: LiveCategoryType?,
        name: String?,
        slug: String?,
        slugUrl: String?,
        videosUrl: String?,
        bgImageUrl: String?,
        @SerializedName("id")
        private val id: String? = ""
    ) :
        LiveCategory(type, name, slug, slugUrl, videosUrl, bgImageUrl)


    /**
     * Since type through bgImageUrl have no defaults there is no no-arg constructor; Gson then
     * builds the object without running a constructor, so absent JSON fields stay null instead of
     * taking defaults like id = 0.
     */
    class LiveCategoryDefault(
        @SerializedName("id") private val id: Int? = 0,
        @SerializedName("description") private val description: String? = null,
        type: LiveCategoryType?,
        name: String?,
        slug: String?,
        slugUrl: String?,
        videosUrl: String?,
        bgImageUrl: String?
    ) : LiveCategory(type, name, slug, slugUrl, videosUrl, bgImageUrl)

    /**
     * tool_ids maps to toolsId; for the reason above, a missing tool_ids leaves it null, not an
     * empty list.
     */
    class LiveCategoryTool(
        @SerializedName("id") private val id: Int? = 0,
        @SerializedName("tool_ids") private val toolsId: List<Int>? = emptyList<Int>(),
        @SerializedName("description") private val description: String? = null,
        type: LiveCategoryType?,
        name: String?,
        slug: String?,
        slugUrl: String?,
        videosUrl: String?,
        bgImageUrl: String?
    ) : LiveCategory(type, name, slug, slugUrl, videosUrl, bgImageUrl)

}
