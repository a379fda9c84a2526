package com.telvono.beprojects.viewer.repositories

import android.util.Log
import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Result of linking the Adobe account to a Behance profile; [onSuccess] runs once it is linked. */
class ActivateBehanceProfileCallback(
    private val repository: BehanceActivationRepository,
    private val onSuccess: () -> Unit
) : Callback<BaseApiResponse> {

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) onSuccess() else Log.e("BehanceActivationRepo", "activation failed: ${response.code()}")
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        Log.e("BehanceActivationRepo", "activation failed: ${t.message}")
    }
}
