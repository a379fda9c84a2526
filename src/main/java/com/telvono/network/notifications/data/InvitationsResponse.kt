/*
 * Gson target holding the invitation list and HTTP code, each with a default.
 */
package com.telvono.network.notifications.data

import com.google.gson.annotations.SerializedName

data class InvitationsResponse(
    @SerializedName("invitations") val invitations: List<InvitationItem> = emptyList(),
    @SerializedName("http_code") val httpCode : Int = 0
)
