package com.telvono.behancefoundation.respositories

import com.telvono.behancefoundation.data.BrowseSettingsResponse
import com.telvono.behancefoundation.data.SettingsUpdateResponse
import com.telvono.behancefoundation.networking.WebServiceGenerator
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The user's browsing settings on the v2 API. */
interface SettingsServiceInterface {
    @GET("settings/browsing")
    fun getBrowseSettings(): Call<BrowseSettingsResponse>

    /** safeBrowsing is 1 to hide mature content, 0 to show it. */
    @FormUrlEncoded
    @POST("settings/browsing")
    fun postSettingsUpdate(@Field("safe_browsing") safeBrowsing: Int): Call<SettingsUpdateResponse>

    companion object {
        fun create(): SettingsServiceInterface = WebServiceGenerator.createService(SettingsServiceInterface::class.java)
    }
}
