/*
 * Sends app analytics to the Braze SDK through the AnalyticsEngine interface. enableTracking and
 * disableTracking switch the SDK and a local isEnabled flag. sendView and sendException turn their
 * arguments into a string map and pass it to sendEvent, which copies it into BrazeProperties.
 * While the flag is false, sendEvent, logCustomEvent and currentUser do nothing or return null,
 * but setUserId still reaches the SDK.
 */
package com.telvono.network.analytics

import android.content.Context
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties

class BrazeAnalyticsEngine (private val context: Context): AnalyticsEngine {

    /**
     * Starts false, so every event is dropped until enableTracking is called.
     */
    private var isEnabled = false
    /**
     * The Braze instance is fetched on first use rather than at construction.
     */
    private val analytics: Braze by lazy {
        Braze.getInstance(context)
    }

    companion object {
        private const val PAGE_VIEW_PROPERTY_PAGE_NAME = "page-name"
        private const val ERROR = "error"
    }

    override fun enableTracking() {
        isEnabled = true
        Braze.enableSdk(context)
    }

    override fun disableTracking() {
        isEnabled = false
        Braze.disableSdk(context)
        // Disabling also clears the SDK's stored data, not just further logging.
        Braze.wipeData(context)
    }

    override fun setUserId(userId: String) {
        analytics.changeUser(userId)
    }

    override fun sendView(view: String) {
        val pageViewProps: MutableMap<String, String> = mutableMapOf()
        pageViewProps[PAGE_VIEW_PROPERTY_PAGE_NAME] = view
        // The page view goes out as an event whose name is the same string as its property key,
        // for example event "page-name" with page-name=home.
        sendEvent(PAGE_VIEW_PROPERTY_PAGE_NAME, pageViewProps)
    }

    override fun sendEvent(
            eventName: String,
            params: Map<String, String>?) {
        if (!isEnabled) return
        val properties = BrazeProperties()
        if (!params.isNullOrEmpty()) {
            for ((key, value) in params) {
                properties.addProperty(key, value)
            }
        }

        analytics.logCustomEvent(eventName, properties)
    }

    override fun sendException(
            errorType: AnalyticsErrorType,
            errorMessage: String?,
            errorParams: Map<String, String>) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["error_message"] = errorMessage ?: "Error Occurred"
        params["error_type"] = errorType.name
        // Added last, so errorParams keys override error_message or error_type.
        params.putAll(errorParams)
        sendEvent(ERROR, params)
    }

    val currentUser: BrazeUser? get() = if (!isEnabled) null else analytics.currentUser

    /**
     * Passes BrazeProperties straight through, or none at all, rather than building them from a
     * string map.
     */
    fun logCustomEvent(eventName: String, appboyProperties: BrazeProperties? = null) {
        if (!isEnabled) return
        if (appboyProperties == null) {
            analytics.logCustomEvent(eventName)
        } else {
            analytics.logCustomEvent(eventName, appboyProperties)
        }
    }
}
