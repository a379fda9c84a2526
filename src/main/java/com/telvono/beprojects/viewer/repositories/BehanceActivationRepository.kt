package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.viewer.webservices.BehanceActivationWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Looks up whether an Adobe id has an activated Behance profile: the server returns the user only
 * for an active account (account_status 1).
 */
class BehanceActivationRepository private constructor() {

    private val service: BehanceActivationWebService by lazy {
        WebServiceGenerator.createService(BehanceActivationWebService::class.java)
    }

    private fun requestUser(adobeId: String, onResult: (BehanceUser?) -> Unit) {
        service.getUserActivationData(adobeId).enqueue(object : Callback<GetBehanceUserResponse> {
            override fun onResponse(call: Call<GetBehanceUserResponse>, response: Response<GetBehanceUserResponse>) {
                onResult(if (response.isSuccessful) response.body()?.user else null)
            }

            override fun onFailure(call: Call<GetBehanceUserResponse>, t: Throwable) {
                Log.e(TAG, "activation lookup failed: ${t.message}")
                onResult(null)
            }
        })
    }

    fun fetchUser(adobeId: String, onResult: (BehanceUser) -> Unit) = requestUser(adobeId) { it?.let(onResult) }

    fun checkActivation(adobeId: String, onResult: (Boolean) -> Unit) = requestUser(adobeId) { onResult(it != null) }

    fun isActivationProcessPending(adobeId: String, onResult: (Boolean) -> Unit) = checkActivation(adobeId) { onResult(!it) }

    companion object {
        private const val TAG = "BehanceActivationRepo"
        private val sharedInstance by lazy { BehanceActivationRepository() }

        @JvmStatic
        fun getInstance(): BehanceActivationRepository = sharedInstance
    }
}
