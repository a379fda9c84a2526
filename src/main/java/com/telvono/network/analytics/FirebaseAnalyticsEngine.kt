/*
 * Wraps the FirebaseAnalytics instance fetched once from the context. trackEvent and
 * trackEventWithParams both end in logEvent, and the latter first turns its map into a Bundle of
 * strings. enableTracking and disableTracking switch collection on or off for the whole app.
 */
package com.telvono.network.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvono.behancefoundation.analytics.AnalyticsEngine

/**
 * Sends events to Firebase Analytics. Collection follows enableTracking and disableTracking.
 */
class FirebaseAnalyticsEngine(context: Context) : AnalyticsEngine {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun enableTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun disableTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    fun logEvent(eventName: String, params: Bundle?) {
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun trackEvent(eventName: String, params: Bundle?) {
        logEvent(eventName, params)
    }

    /**
     * Each value goes into the event as its text.
     */
    fun trackEventWithParams(eventName: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            // A null value is stored as a null string, so its key stays in the bundle. For
            // example, "count" to 3 is sent as the string "3".
            bundle.putString(key, value?.toString())
        }
        logEvent(eventName, bundle)
    }
}
