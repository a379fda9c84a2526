package com.telvono.network.notifications.repositories

import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers the request that accepts invitation [invitationId]: on success [onAccepted] runs; a
 * refused request runs [onRefused] and a failed one [onFailed].
 */
class AcceptInvitationCallback(
    val invitationId: Int,
    private val onRefused: () -> Any?,
    private val onAccepted: () -> Any?,
    private val onFailed: () -> Any?
) : Callback<BaseApiResponse> {

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) onAccepted() else onRefused()
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        onFailed()
    }
}
