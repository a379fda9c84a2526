/*
 * Gson model for a response carrying one notification item and its HTTP status code.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationItemResponse(
        @SerializedName("notification") val notificationItem: NotificationItem,
        @SerializedName("http_code") val httpCode: Int = 0)
