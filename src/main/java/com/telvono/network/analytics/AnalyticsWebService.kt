package com.telvono.network.analytics

import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL.
 */
interface AnalyticsWebService {

    /**
     *
     * To log video analytics
     *
     * @param payload The analytics payload
     *
     */
    @POST("an/video")
    fun postVideoAnalytics(
        @Body payload: AnalyticsPayload
    ): Call<BaseApiResponse>

    /**
     *
     * To log analytics for a custom event
     *
     * @param payload The analytics payload
     *
     */
    @POST("an/custom")
    fun postCustomAnalytics(
        @Body payload: AnalyticsPayload
    ): Call<BaseApiResponse>

    /**
     * The body wraps a list of entries, so several can go in one request.
     */
    @POST("logs")
    fun postLogAnalytics(
        @Body payload: LogAnalyticsPayload
    ): Call<BaseApiResponse>

    @FormUrlEncoded
    @POST("an/mobile_login")
    fun logMobileLogin(
        @Field("platform") platform: String = "2"
    ): Call<BaseApiResponse>

}
