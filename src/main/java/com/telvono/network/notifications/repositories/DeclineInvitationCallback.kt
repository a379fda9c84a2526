/*
 * Maps the outcome of a decline request onto two callbacks. A 2xx response runs onDeclined, while
 * any other status and a transport failure both run onFailed. The response body is not read, and
 * neither callback gets the invitationId.
 */
package com.telvono.network.notifications.repositories

import com.telvono.behancefoundation.data.BaseApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers the request that declines invitation [invitationId]: on success [onDeclined] runs,
 * otherwise [onFailed].
 */
class DeclineInvitationCallback(
    val invitationId: Int,
    private val onFailed: () -> Any?,
    private val onDeclined: () -> Any?
) : Callback<BaseApiResponse> {

    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) onDeclined() else onFailed()
    }

    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        onFailed()
    }
}
