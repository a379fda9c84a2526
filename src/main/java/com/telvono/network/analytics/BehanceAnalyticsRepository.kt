package com.telvono.network.analytics

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.network.common.webservices.RestApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts analytics to the Behance analytics endpoints. Each call is sent once, in the background;
 * a failure is logged and not retried.
 */
object BehanceAnalyticsRepository {

    const val TAG = "BehanceAnalyticsRepo"

    fun postCustomAnalytics(payload: AnalyticsPayload) {
        Log.v(TAG, "Sending custom analytics $payload to behance")
        send(RestApi.analyticsService.postCustomAnalytics(payload))
    }

    /**
     * A recurring event such as the heartbeat, posted as a custom event.
     */
    fun sendEvent(payload: AnalyticsPayload) {
        postCustomAnalytics(payload)
    }

    fun logMobileLogin() {
        send(RestApi.analyticsService.logMobileLogin())
    }

    private fun send(call: Call<BaseApiResponse>) {
        call.enqueue(object : Callback<BaseApiResponse> {
            override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
            }

            override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                Log.e(TAG, "Failed to send analytics", t)
            }
        })
    }
}
