/*
 * Carries the page and optional event name of one IMS analytics event.
 */
package com.adobe.creativesdk.foundation.internal.analytics

data class ImsAnalyticsData(
    val pageName: String,
    val eventName: String?
)
