package com.telvono.network.analytics

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.network.common.webservices.RestApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the app's own analytics to the v2 API. Every call is fire-and-forget: the answer is
 * ignored and a failure is only logged.
 */
object BehanceAnalyticsRepository {
    const val TAG = "BehanceAnalyticsRepository"

    /** A custom event, to an/custom. */
    fun postCustomAnalytics(payload: AnalyticsPayload) {
        RestApi.analyticsService.postCustomAnalytics(payload).enqueue(LoggingCallback("custom analytics $payload"))
    }

    /** An event outside the screens, such as the heartbeat; it goes where custom events go. */
    fun sendEvent(payload: AnalyticsPayload) = postCustomAnalytics(payload)

    /** The signed-in user opened the app, to an/mobile_login. */
    fun logMobileLogin() {
        RestApi.analyticsService.logMobileLogin().enqueue(LoggingCallback("mobile login"))
    }

    private class LoggingCallback(private val what: String) : Callback<BaseApiResponse> {
        override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        }

        override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
            Log.e(TAG, "Failed to send $what", t)
        }
    }
}
