/*
 * Holds one page of notifications with its paging fields. hasMore is kept as an integer and both
 * timestamps as the strings received, with only the earliest one public.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications") val notificationsList: List<NotificationItem> = emptyList(),
    @SerializedName("has_more") val hasMore: Int = 0,
    @SerializedName("earliest_ts") val earliestTimestamp: String = "",
    @SerializedName("latest_ts") private val latestTimestamp: String = "",
    @SerializedName("http_code") private val httpCode: Int = 0
)
