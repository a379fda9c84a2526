package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.webservices.BehanceActivationWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Whether the signed-in Adobe account has an active Behance profile (the community gallery asks
 * before appreciating, following or commenting). Once the account is known to be active, or has
 * been linked through ActivateBehanceProfileCallback, no further request is made.
 */
class BehanceActivationRepository {

    private val service: BehanceActivationWebService = synchronized(ProjectsRestApi.Companion) {
        WebServiceGenerator.createService(BehanceActivationWebService::class.java)
    }

    /** Null until a check or a link has answered. */
    var isActivated: Boolean? = null

    /** Hands the Behance user of [adobeId] to [callback]; nothing is called when the request fails. */
    fun fetchUser(adobeId: String, callback: (BehanceUser) -> Unit) {
        service.getUserActivationData(adobeId).enqueue(object : Callback<GetBehanceUserResponse> {
            override fun onResponse(call: Call<GetBehanceUserResponse>, response: Response<GetBehanceUserResponse>) {
                val user = response.body()?.user ?: return
                isActivated = user.isActive
                callback(user)
            }

            override fun onFailure(call: Call<GetBehanceUserResponse>, t: Throwable) {
                Log.e(TAG, "activation data failed: " + t.message)
            }
        })
    }

    /** Answers whether the account of [adobeId] is active; a failed request answers false. */
    fun checkActivation(adobeId: String, callback: (Boolean) -> Any?) {
        if (isActivated == true) {
            callback(true)
            return
        }
        service.getUserActivationData(adobeId).enqueue(object : Callback<GetBehanceUserResponse> {
            override fun onResponse(call: Call<GetBehanceUserResponse>, response: Response<GetBehanceUserResponse>) {
                val active = response.body()?.user?.isActive == true
                isActivated = active
                callback(active)
            }

            override fun onFailure(call: Call<GetBehanceUserResponse>, t: Throwable) {
                Log.e(TAG, "activation check failed: " + t.message)
                callback(false)
            }
        })
    }

    companion object {
        private const val TAG = "BehanceActivation"
        private var instance: BehanceActivationRepository? = null

        @JvmStatic
        fun getInstance(): BehanceActivationRepository = synchronized(this) {
            instance ?: BehanceActivationRepository().also { instance = it }
        }
    }
}
