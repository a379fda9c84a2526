/*
 * Switches Google Analytics collection on or off by toggling app opt-out and dry run together.
 */
package com.telvono.network.analytics

import android.app.Application
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import com.google.android.gms.analytics.GoogleAnalytics

class GoogleAnalyticsEngine(application: Application) : AnalyticsEngine {

    private val analyticsLazy = lazy { GoogleAnalytics.getInstance(application) }

    override fun enableTracking() {
        analyticsLazy.value.setAppOptOut(false)
        analyticsLazy.value.setDryRun(false)
    }

    override fun disableTracking() {
        analyticsLazy.value.setAppOptOut(true)
        analyticsLazy.value.setDryRun(true)
    }

    enum class TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER
    }

    /**
     * Reading the value here creates the instance at construction, so the lazy wrapper does not
     * defer it; this also turns on automatic activity reports.
     */
    init {
        val map = HashMap<TrackerName, Any>()
        analyticsLazy.value.enableAutoActivityReports(application)
    }
}
