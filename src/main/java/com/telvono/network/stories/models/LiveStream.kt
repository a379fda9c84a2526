/*
 * Gson model for a live stream record; each field maps to the snake_case JSON key named in its
 * annotation and stays null when that key is absent.
 */
package com.telvono.network.stories.models

import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.adobe.models.response.LiveStreamStatus
import com.google.gson.annotations.SerializedName

data class LiveStream(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("video_type")
        val videoType: VideoType? = null,

        @SerializedName("video_id")
        val videoId: String? = null,

        @SerializedName("stream_id")
        val streamId: String? = null,

        @SerializedName("status")
        val status: LiveStreamStatus? = null)
