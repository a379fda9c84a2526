/*
 * Holds one per-type count entry. Both fields are private, so other classes cannot read them.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class NotificationsCountByType(
    @SerializedName("type") private val type: String = "",
    @SerializedName("count") private val count: Int = 0
)
