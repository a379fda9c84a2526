/*
 * Gson model for a live video entry keyed by the JSON names in its annotations; absent keys leave
 * fields at their defaults, null except isLive, which is false.
 */
package com.telvono.network.stories.models

import com.telvono.behancefoundation.data.live.VideoType
import com.google.gson.annotations.SerializedName

data class LiveVideo(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("video_id")
        val videoId: String? = null,

        @SerializedName("video_type")
        val videoType: VideoType? = null,

        @SerializedName("is_live")
        val isLive: Boolean? = false,

        @SerializedName("title")
        val title: String? = null
)
