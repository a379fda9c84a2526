package com.telvono.network.analytics

import com.google.gson.annotations.SerializedName

/**
 * Payload wrapper for batching multiple [LogAnalytics] entries.
 */
data class LogAnalyticsPayload(@SerializedName("logs") val logs: List<LogAnalytics>)
