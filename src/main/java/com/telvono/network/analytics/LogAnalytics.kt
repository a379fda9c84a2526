package com.telvono.network.analytics

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Represents an analytics logging entry.
 *
 * @property message Description of the log event.
 * @property level Severity level of the log.
 * @property channel Channel associated with the log.
 * @property context Additional context data.
 */
data class LogAnalytics(
        @SerializedName("message") val message: String,
        @SerializedName("level") val level: String,
        @SerializedName("channel") val channel: String,
        @SerializedName("context") val context: JsonObject,
)
