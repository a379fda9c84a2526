/*
 * Holds one event's feature name, message and extra parameters, which are empty by default.
 */
package com.telvono.network.analytics

data class BehanceAnalyticsEvent(
    val featureName: String,
    val eventMessage: String,
    val labelToExtra: HashMap<String, Any> = HashMap()
)
