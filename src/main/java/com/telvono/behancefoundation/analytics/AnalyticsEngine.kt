package com.telvono.behancefoundation.analytics

/**
 * One analytics backend. Engines switch their own collection on and off; the reporting calls are
 * optional, so an engine overrides only those it sends.
 */
interface AnalyticsEngine {
    fun enableTracking() {}

    fun disableTracking() {}

    fun optIn() {}

    fun optOut() {}

    fun setUserId(userId: String) {}

    fun sendView(view: String) {}

    fun sendEvent(eventName: String, params: Map<String, String>?) {}

    fun sendException(errorType: AnalyticsErrorType, errorMessage: String?, errorParams: Map<String, String>) {}
}
