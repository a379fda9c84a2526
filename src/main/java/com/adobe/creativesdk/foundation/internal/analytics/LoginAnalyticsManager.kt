/*
 * Keeps one process-wide set of login analytics listeners, without duplicates, and calls the
 * matching callback on each in the order they were added.
 */
package com.adobe.creativesdk.foundation.internal.analytics

object LoginAnalyticsManager {
    @JvmField
    val listeners = LinkedHashSet<LoginAnalyticsEventListener>()

    fun dispatchCsdkAnalytics(result: CSDKAnalyticsData) {
        listeners.forEach { it.onCsdkAnalytics() }
    }

    fun dispatchAnalyticsError(result: AnalyticsErrorData) {
        listeners.forEach { it.onAnalyticsError() }
    }

    fun dispatchImsAnalytics(result: ImsAnalyticsData) {
        listeners.forEach { it.onImsAnalytics() }
    }
}
