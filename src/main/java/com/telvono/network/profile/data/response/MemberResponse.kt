/*
 * Gson maps a reply listing member users, its http_code (held in response) and an offset.
 */
package com.telvono.network.profile.data.response

import com.telvono.behancefoundation.data.user.BehanceUser
import com.google.gson.annotations.SerializedName

data class MemberResponse(
    @SerializedName("members")
    val members: List<BehanceUser>,
    @SerializedName("http_code")
    val response: Int,
    @SerializedName("offset")
    val offset: Int,
)
