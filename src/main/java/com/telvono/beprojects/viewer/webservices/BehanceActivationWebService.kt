/*
 * Declares Retrofit calls for reading a user's activation data by Adobe ID and for linking the
 * Adobe account. The leading slash in both paths makes Retrofit resolve them from the host root,
 * not from the base URL path.
 */
package com.telvono.beprojects.viewer.webservices

import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BehanceActivationWebService {
    @GET("/v2/users/{adobe_id}")
    fun getUserActivationData(@Path("adobe_id") adobeId: String,
                              @Query("account_status") accountStatus: Int = 1): Call<GetBehanceUserResponse>

    @POST("/v2/adobe/link")
    fun linkAdobeAccount(): Call<BaseApiResponse>
}
