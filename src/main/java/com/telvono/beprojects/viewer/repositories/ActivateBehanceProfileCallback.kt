package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the account link request of the activation popup: once the server has linked the
 * Adobe account, the repository knows it is active and [onActivated] runs the action that waited.
 */
class ActivateBehanceProfileCallback(
    private val repository: BehanceActivationRepository,
    private val onActivated: () -> Unit
) : Callback<BaseApiResponse> {

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) {
            repository.isActivated = true
            onActivated()
        } else {
            Log.e("BehanceActivation", "link failed: " + response.code())
        }
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e("BehanceActivation", "link failed: " + t.message)
    }
}
