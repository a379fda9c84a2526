/*
 * Converts an SDK logging level into the app's logger level by matching each of the four known
 * values.
 */
package com.telvono.network.analytics

import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.sdk.analytics.SdkAnalyticsLevel

/**
 * Maps SDK-level logging levels to [BehanceLoggerLevel]; unknown levels map to INFO.
 */
fun SdkAnalyticsLevel.toBehanceLoggerLevel(): BehanceLoggerLevel {
        // Each known level keeps its severity name, so Warning becomes WARNING; any other value
        // takes the fallback.
        return when (this) {
                SdkAnalyticsLevel.Warning -> BehanceLoggerLevel.WARNING
                SdkAnalyticsLevel.Error -> BehanceLoggerLevel.ERROR
                SdkAnalyticsLevel.Info -> BehanceLoggerLevel.INFO
                SdkAnalyticsLevel.Critical -> BehanceLoggerLevel.CRITICAL
                else -> BehanceLoggerLevel.INFO
        }
}
