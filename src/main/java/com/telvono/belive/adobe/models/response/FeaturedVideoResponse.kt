/*
 * Describes the JSON body of a featured-video response so Gson can build it. Each property binds
 * to one snake_case key through its SerializedName annotation. The nested user, video type,
 * category, chat, host info and tag objects are filled by the same mapping. The class only holds
 * data and runs no logic of its own.
 */
package com.telvono.belive.adobe.models.response

import com.telvono.behancefoundation.data.live.CreativeCategory
import com.telvono.behancefoundation.data.live.User
import com.telvono.behancefoundation.data.live.VideoType
import com.google.gson.annotations.SerializedName

/**
 * Reference-typed properties are nullable, so a missing or null key leaves them null and callers
 * must check them. The Int and Boolean properties, such as appreciations, viewers or isLive, are
 * non-null with no default. Timestamps stay as raw strings, and sections arrives as untyped Gson
 * values (maps, lists, strings, doubles). isNotified is an Int rather than a Boolean, and httpCode
 * is read from the body alongside the video fields.
 */
data class FeaturedVideoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("video_type")
    val videoType: VideoType?,
    @SerializedName("is_live")
    val isLive: Boolean,
    @SerializedName("appreciations")
    val appreciations: Int,
    @SerializedName("is_appreciated")
    val isAppreciated: Boolean,
    @SerializedName("users")
    val users: List<User>?,
    @SerializedName("sections")
    val sections: List<Any>?,
    @SerializedName("chat")
    val chat: Chat?,
    @SerializedName("viewers")
    val viewers: Int,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("start_timestamp")
    val startTimestamp: String?,
    @SerializedName("duration_seconds")
    val durationSeconds: Int?,
    @SerializedName("transition_seconds")
    val transitionSeconds: Int?,
    @SerializedName("end_timestamp")
    val endTimestamp: String?,
    @SerializedName("custom_banner")
    val customBanner: Int,
    @SerializedName("custom_tab")
    val customTab: Int,
    @SerializedName("created_on")
    val createdOn: String?,
    @SerializedName("modified_on")
    val modifiedOn: String?,
    @SerializedName("video_page_url")
    val videoPageUrl: String?,
    @SerializedName("encoded_title")
    val encodedTitle: String?,
    @SerializedName("creative_category")
    val creativeCategory: CreativeCategory?,
    @SerializedName("collection_id")
    val collectionId: Int?,
    @SerializedName("etag")
    val etag: String?,
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("content_language")
    val contentLanguage: String?,
    @SerializedName("is_notified")
    val isNotified: Int?,
    @SerializedName("is_in_transition")
    val isInTransition: Boolean?,
    @SerializedName("host_info")
    val hostInfo: HostInfo?,
    @SerializedName("tags")
    val tags: ArrayList<Tag>?,
    @SerializedName("streamer")
    val streamer: User?,
    @SerializedName("stream_id")
    val streamId: String?,
    @SerializedName("iframe_url")
    val iFrameURL: String?,
    @SerializedName("http_code")
    val httpCode: Int?
)
