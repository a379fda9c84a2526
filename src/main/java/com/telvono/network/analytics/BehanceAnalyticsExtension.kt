/*
 * Shorthand builders that tag an event with a logger level and a channel before handing it to the
 * Behance engine. Every function asserts the channel id non-null with !!, so a null id throws
 * before anything is sent. Some call track directly with logging on; the rest go through
 * ParcelAndStringHelpers.trackAnalyticsEvent with shouldLog true.
 */
package com.telvono.network.analytics

import app.graphql.ParcelAndStringHelpers
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.utils.DataSaverUtil

fun BehanceAnalyticsEngine.logError(
    errorType: AnalyticsErrorType,
    errorParams: MutableMap<String, Any>,
    errorLevel: BehanceLoggerLevel
) {
    val channel = BehanceLoggerChannel.ERROR.id
    val params = HashMap<String, Any>().apply {
        // The level is stored as the BehanceLoggerLevel value itself; track turns it into text
        // with toString() for the log entry.
        put("behance_level", errorLevel)
        put("behance_channel", channel)
        // Caller params are added last, so an errorParams entry for behance_level or
        // behance_channel overrides the values set here.
        putAll(errorParams)
    }
    // The ERROR channel id becomes the feature name, and the error type's name becomes the
    // message.
    val event = BehanceAnalyticsEvent(channel!!, errorType.name, params)
    track(event, true)
}

fun BehanceAnalyticsEngine.logAnalyticsEvent(eventType: AnalyticsEventType) {
    val channel = BehanceLoggerChannel.ANALYTICS.id
    val eventName = eventType.name
    val params = hashMapOf<String, Any>(
        "behance_channel" to channel
    ).apply {
        put("behance_level", BehanceLoggerLevel.INFO)
    }
    ParcelAndStringHelpers.trackAnalyticsEvent(
        analyticChannel = channel!!,
        analyticsEvent = eventName,
        params = params,
        analyticsEngine = this,
        shouldLog = true
    )
}

fun BehanceAnalyticsEngine.logAnalyticsEventWithParams(
    analyticsEventType: AnalyticsEventType,
    additionalParams: Map<String, Any>
) {
    val channel = BehanceLoggerChannel.ANALYTICS.id
    val eulaParams = HashMap<String, Any>().apply {
        put("behance_level", BehanceLoggerLevel.INFO)
        put("behance_channel", channel)
        putAll(additionalParams)
    }
    track(BehanceAnalyticsEvent(channel!!, analyticsEventType.name, eulaParams), true)
}

fun BehanceAnalyticsEngine.logSearchEvent(
    event: AnalyticsEventType,
    query: String? = null,
    searchType: String?
) {
    val channel = BehanceLoggerChannel.ANALYTICS.id
    val params = hashMapOf<String, Any>(
        "behance_channel" to channel
    ).apply {
        put("behance_level", BehanceLoggerLevel.INFO)
        put("data_saver_mode", DataSaverUtil.getInstance().dataSaverMode)
        // Query and search type are added only when non-null; data_saver_mode is read at call
        // time.
        query?.let { put("query", it) }
        searchType?.let { put("search_type", it) }
    }
    val eventName = event.name
    track(BehanceAnalyticsEvent(channel!!, eventName, params), true)
}

fun BehanceAnalyticsEngine.logFeedScrolled(feedType: String) {
    val channel = BehanceLoggerChannel.ANALYTICS.id
    val params = hashMapOf<String, Any>(
        "behance_channel" to channel
    ).apply {
        put("behance_level", BehanceLoggerLevel.INFO)
        put("feed_type", feedType)
        put("data_saver_mode", DataSaverUtil.getInstance().dataSaverMode)
    }
    ParcelAndStringHelpers.trackAnalyticsEvent(
        analyticChannel = channel!!,
        analyticsEvent = "FEED_SCROLLED",
        params = params,
        analyticsEngine = this,
        shouldLog = true
    )
}

fun BehanceAnalyticsEngine.logPageView(viewName: String?, params: Map<String, Any>) {
    val channel = BehanceLoggerChannel.ANALYTICS.id
    // A null view name still yields a message, as "PAGE_VIEW: null".
    val eventMessage = "PAGE_VIEW: $viewName"
    val eulaParams = HashMap<String, Any>().apply {
        put("behance_level", BehanceLoggerLevel.INFO)
        put("behance_channel", channel)
        // Entries in params replace the level and channel set above when their keys match.
        putAll(params)
    }

    ParcelAndStringHelpers.trackAnalyticsEvent(
        analyticChannel = channel!!,
        analyticsEvent = eventMessage,
        params = eulaParams,
        analyticsEngine = this,
        shouldLog = true
    )
}
