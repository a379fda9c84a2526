/*
 * Immutable analytics record that pairs a level, channel and event type with an optional message.
 */
package com.telvono.sdk.analytics

data class SdkAnalyticsEvent(
    val loggerLevel: SdkAnalyticsLevel,
    val channel: SdkAnalyticsChannel,
    val eventType: SdkAnalyticsEventType,
    val message: String? = null
)
