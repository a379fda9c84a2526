/*
 * Gson-mapped livestream-start payload, identified by a string stream_id, where missing keys keep
 * the empty or false defaults.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationItemLivestreamStarted(
    @SerializedName("is_live") val isLive: Boolean = false,
    @SerializedName("stream_id") val streamId: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("thumbnail_url") val thumbnailUrl: String = ""
)
