/*
 * Gson maps one video record from JSON into this class, with host, streamer and video type as
 * nested objects; every parameter has a default, so keys missing from the JSON stay null, false or
 * zero.
 */
package com.telvono.belive.adobe.models.response

import com.telvono.behancefoundation.data.live.VideoType
import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerializedName("is_live")
    val isLive: Boolean = false,
    @SerializedName("created_on")
    val createdOn: String? = null,
    @SerializedName("host_info")
    val hostInfo: HostInfo? = null,
    @SerializedName("video_type")
    val videoType: VideoType? = null,
    @SerializedName("streamer")
    val streamer: Streamer? = null,
    @SerializedName("duration_seconds")
    val durationSeconds: Long? = 0,
    @SerializedName("content_language")
    val contentLanguage: String? = null,
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("stream_id")
    val streamId: String? = null
)
