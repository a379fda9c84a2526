/*
 * Analytics request body whose fields Gson writes under snake_case keys; the last field holds JSON
 * already serialized as text.
 */
package com.telvono.network.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticsPayload(
    @SerializedName("event_feature_name")
    val eventFeatureName: String,
    @SerializedName("event_message")
    val eventMessage: String,
    @SerializedName("event_ext_json")
    val eventExtendedJson: String
)
