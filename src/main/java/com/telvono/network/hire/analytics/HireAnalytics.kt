/*
 * Adds the launching Activity's analytics source and modal id, when present, to event and
 * page-view logs sent through AnalyticsManager. Both methods read the same two intent extras and
 * keep only the non-blank ones. They use the with-params call only when at least one value is
 * kept.
 */
package com.telvono.network.hire.analytics

import android.app.Activity
import android.content.Context
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.analytics.AnalyticsManager

object HireAnalytics {
    @JvmStatic
    fun trackEvent(context: Context, event: AnalyticsEventType) {
        // The safe cast gives null for a Context that is not an Activity, such as an application
        // context, so both extras are null and the event is logged without params.
        val analyticsSource = (context as? Activity)?.intent?.getStringExtra("ARG_ANALYTICS_SOURCE")
        val modalId = (context as? Activity)?.intent?.getStringExtra("ARG_ANALYTICS_MODAL_ID")
        // LinkedHashMap keeps insertion order, so "source" comes before "modalId". Example: source
        // "feed" with a modal id of " " gives {source=feed}.
        val params = LinkedHashMap<String, String>().apply {
            if (!analyticsSource.isNullOrBlank()) put("source", analyticsSource)
            if (!modalId.isNullOrBlank()) put("modalId", modalId)
        }

        if (params.isNotEmpty()) {
            AnalyticsManager.logEventWithParams(event, params)
        } else {
            AnalyticsManager.logEvent(event)
        }
    }

    fun trackPageView(context: Context, page: AnalyticsPageViewId) {
        val analyticsSource = (context as? Activity)?.intent?.getStringExtra("ARG_ANALYTICS_SOURCE")
        val modalId = (context as? Activity)?.intent?.getStringExtra("ARG_ANALYTICS_MODAL_ID")
        val params = LinkedHashMap<String, String>().apply {
            if (!analyticsSource.isNullOrBlank()) put("source", analyticsSource)
            if (!modalId.isNullOrBlank()) put("modalId", modalId)
        }

        // This is the same choice as trackEvent with the branches swapped.
        if (params.isEmpty()) {
            AnalyticsManager.logPageView(page)
        } else {
            AnalyticsManager.logPageViewWithParams(page, params)
        }
    }
}
