/*
 * Holds the comment payload of a notification. Only content can be read outside the class, while
 * the other parsed fields stay private.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationItemComment(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("entity_id") private val entityId: Int = 0,
    @SerializedName("comment") val content: String = "",
    @SerializedName("comment_markdown") private val commentMarkdown: String = "",
    @SerializedName("owner_id") private val ownerId: Long = 0
)
