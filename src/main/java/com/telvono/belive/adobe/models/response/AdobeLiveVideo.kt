/*
 * Describes one live or recorded video as it arrives in a JSON response, with each property bound
 * to its JSON key through Gson's SerializedName, and makes it Parcelable so it can be passed
 * between Android components. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor, so a key absent from the JSON keeps its default here rather
 * than being left unset. Timestamps stay as raw strings, and nothing in this class parses or
 * validates them.
 */
package com.telvono.belive.adobe.models.response

import android.os.Parcelable
import com.telvono.behancefoundation.data.live.AdobeLiveTool
import com.telvono.behancefoundation.data.live.CreativeCategory
import com.telvono.behancefoundation.data.live.User
import com.telvono.behancefoundation.data.live.VideoType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcel writing and reading for every constructor property; the sections
 * list is marked RawValue, so its elements go through Parcel.writeValue and parceling fails at
 * runtime for any element type that method cannot write.
 */
@Parcelize
data class AdobeLiveVideo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_on") val createdOn: String? = null,
    @SerializedName("modified_on") val modifiedOn: String? = null,
    @SerializedName("video_type") val videoType: VideoType? = VideoType.AdobeLive,
    @SerializedName("encoded_title") val encodedTitle: String? = null,
    @SerializedName("video_page_url") val videoPageUrl: String? = null,
    @SerializedName("video_id") val videoId: String? = null,
    @SerializedName("is_live") val isLive: Boolean = false,
    @SerializedName("appreciations") val appreciations: Int = 0,
    @SerializedName("is_appreciated") val isAppreciated: Boolean = false,
    @SerializedName("url") val url: String? = null,
    @SerializedName("users") val users: List<User>? = null,
    @SerializedName("start_timestamp") val startTimestamp: String? = null,
    @SerializedName("duration_seconds") val durationSeconds: Int? = null,
    @SerializedName("transition_seconds") val transitionSeconds: Int? = null,
    @SerializedName("end_timestamp") val endTimestamp: String? = null,
    @SerializedName("custom_tab") val customTab: Int = 0,
    @SerializedName("view_count") val viewCount: Int = 0,
    @SerializedName("matched_etags") val matchedEtags: String? = null,
    @SerializedName("embed_url") val embedUrl: String? = null,
    @SerializedName("custom_banner") val customBanner: Int = 0,
    @SerializedName("creative_category") val creativeCategory: CreativeCategory? = null,
    @SerializedName("matched_tools") val matchedTools: Int = 0,
    @SerializedName("viewers") val viewers: Int = 0,
    @SerializedName("tools") val tools: List<AdobeLiveTool>? = null,
    @SerializedName("sections") val sections: List<@RawValue Any>? = null,
    @SerializedName("sorted") val sorted: Long? = null,
    @SerializedName("etag") val etag: String? = null,
    @SerializedName("collection_id") val collectionId: Int? = null,
    @SerializedName("content_language") val contentLanguage: String? = null
): Parcelable
