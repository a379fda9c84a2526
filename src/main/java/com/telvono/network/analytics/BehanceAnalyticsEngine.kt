/*
 * Turns analytics events into network posts once tracking has been switched on. Each call merges
 * the fixed default parameters with the event's extras, and the extras win on equal keys; it then
 * serializes the result. track always posts a one-entry log batch and, when asked, also a
 * custom-analytics payload through the repository, while trackLive posts only to the video
 * endpoint. Requests are enqueued asynchronously, their responses are ignored, and failures are
 * only logged.
 */
package com.telvono.network.analytics

import android.content.Context
import android.util.Log
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.common.webservices.RestApi
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BehanceAnalyticsEngine(val context: Context) : AnalyticsEngine {

    val gson = Gson()
    val preferencesManager: BehanceAppPreferencesManager
        get() = BehanceAppPreferencesManager.getInstance(context)
    /**
     * Starts false, so track and trackLive drop every event until enableTracking is called.
     */
    var isTrackingEnabled = false
        private set

    override fun enableTracking() {
        isTrackingEnabled = true
    }

    override fun disableTracking() {
        isTrackingEnabled = false
    }

    fun track(event: BehanceAnalyticsEvent, shouldLog: Boolean) {
        if (isTrackingEnabled) {
            Log.i(LOG_TAG, "Tracking Enabled")
        } else {
            Log.i(LOG_TAG, "Tracking disabled")
            return
        }

        // Defaults go in first so that event extras with the same key overwrite them; for example,
        // an extra app_name replaces the default one.
        val params = HashMap<String, Any>().apply {
            putAll(defaultParams())
        }

        val extra = event.labelToExtra
        val message = event.eventMessage
        val featureName = event.featureName

        for (entry in extra.entries) {
            params[entry.key] = entry.value
        }

        val postPayload = AnalyticsPayload(featureName, message, gson.toJson(params))
        // Level and channel are read from the extras; without them the level is empty and the
        // channel falls back to the feature name.
        val level = extra["behance_level"]?.toString().orEmpty()
        val channel = extra["behance_channel"]?.toString() ?: featureName
        // The same merged map again, as a JSON object tree rather than a string, for the log
        // entry.
        val extended = gson.toJsonTree(params).asJsonObject
        val logAnalytics = LogAnalytics(message, level, channel, extended)
        val logPayload = LogAnalyticsPayload(listOf(logAnalytics))

        // shouldLog gates only the custom-analytics post; the log batch below is sent either way.
        if (shouldLog) {
            BehanceAnalyticsRepository.postCustomAnalytics(postPayload)
        }

        Log.v(BehanceAnalyticsRepository.TAG, "Sending analytics $logPayload to v2/logs behance")
        RestApi.analyticsService.postLogAnalytics(logPayload).enqueue(object : Callback<BaseApiResponse> {
            // Responses, including error status codes, are ignored; only transport failures reach
            // onFailure.
            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
            }

            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                Log.e(BehanceAnalyticsRepository.TAG, "Failed to send analytics $logPayload", t)
            }
        })
    }

    fun trackLive(event: BehanceAnalyticsEvent) {
        if (isTrackingEnabled) {
            Log.i(LOG_TAG, "Tracking Enabled")
        } else {
            Log.i(LOG_TAG, "Tracking disabled")
            return
        }

        val params = HashMap<String, Any>().apply {
            putAll(defaultParams())
        }

        val eventExtraInfo = event.labelToExtra

        for (entry in eventExtraInfo.entries) {
            params[entry.key] = entry.value
        }

        val featureName = event.featureName
        val message = event.eventMessage
        val extended = gson.toJson(params)
        val postPayload = AnalyticsPayload(featureName, message, extended)

        Log.v(BehanceAnalyticsRepository.TAG, "Sending user live analytics $postPayload to behance")
        RestApi.analyticsService.postVideoAnalytics(postPayload).enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
            }

            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                Log.e(BehanceAnalyticsRepository.TAG, "Failed to send user live analytics", t)
            }
        })
    }

    companion object {
        private val LOG_TAG = BehanceAnalyticsEngine::class.java.simpleName

        /**
         * Builds a fresh map on every call, so callers can add to it without affecting other
         * events.
         */
        fun defaultParams(): HashMap<String, Any> {
            val hashMap = HashMap<String, Any>()
            hashMap["app_name"] = "Behance Android"
            hashMap["APP_VERSION"] = "26.618.1035"
            hashMap["build_type"] = "release"
            hashMap["build_flavor"] = "production"
            return hashMap
        }
    }
}
