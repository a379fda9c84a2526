/*
 * Holds a notification count reply. Only the total count is public, while the per-type list and
 * the HTTP code are private.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationsCountResponse(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("count_by_type") private val countByType: List<NotificationsCountByType> = emptyList(),
    @SerializedName("http_code") private val httpCode: Int = 0
)
