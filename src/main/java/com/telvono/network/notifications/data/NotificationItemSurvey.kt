package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * The survey that a work-in-progress notification carries; a tap on the row opens it by its id.
 */
data class NotificationItemSurvey(
    @SerializedName("id") val id: Long = 0
)
