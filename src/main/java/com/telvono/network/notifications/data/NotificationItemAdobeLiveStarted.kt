/*
 * Gson maps each field from the JSON key in its annotation, and keys missing from the payload keep
 * the zero, empty or false defaults; appreciations is the only mutable field.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationItemAdobeLiveStarted(
    @SerializedName("appreciations") var appreciations: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("is_live") val isLive: Boolean = false,
    @SerializedName("content_language") val contentLanguage: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("thumbnail_url") val thumbnailUrl: String = "",
)
