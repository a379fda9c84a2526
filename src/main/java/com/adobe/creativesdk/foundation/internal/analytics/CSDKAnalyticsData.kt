/*
 * Carries one analytics event's page, optional event name and result map, which defaults to empty.
 */
package com.adobe.creativesdk.foundation.internal.analytics

data class CSDKAnalyticsData @JvmOverloads constructor(
    val pageName: String,
    val eventName: String?,
    val result: Map<String, String>? = emptyMap()
)
