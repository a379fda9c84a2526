package com.telvono.sdk.analytics

import com.telvono.sdk.logger.Logger

/**
 * Where the SDK reports what happened: each event goes to the log at its level, under its API
 * name and channel, with its details.
 */
object AnalyticsRouter {
    private val logger = Logger(AnalyticsRouter::class.java)

    @JvmStatic
    fun sendEvent(event: SdkAnalyticsEvent) {
        log(event.loggerLevel, event.channel, event.eventType, event.message ?: "")
    }

    /** An upload's failure, with the details its uploader collected. */
    @JvmStatic
    fun track(event: ProjectUploadAnalyticsEvent) {
        log(event.level, event.channel, event.eventType, "${event.label ?: ""} ${event.extras}")
    }

    /** A feature's event with its labelled details. */
    @JvmStatic
    fun trackEvent(event: AnalyticsEvent) {
        logger.info("${event.featureName}: ${event.eventMessage} ${event.labelToExtra}")
    }

    private fun log(level: SdkAnalyticsLevel, channel: SdkAnalyticsChannel, type: SdkAnalyticsEventType, details: String) {
        val channelName = if (channel == SdkAnalyticsChannel.Error) "error" else "analytics"
        val text = "[$channelName] ${type.toApiName()}: $details"
        when (level) {
            SdkAnalyticsLevel.Info -> logger.info(text)
            SdkAnalyticsLevel.Warning -> logger.warn(text)
            else -> logger.error(text)
        }
    }
}
