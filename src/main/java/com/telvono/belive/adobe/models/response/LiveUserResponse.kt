/*
 * Carries user details, a token and the status code from http_code.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are var and can be changed after decoding; the lftoken key fills the token property.
 */
data class LiveUserResponse(
    @SerializedName(value = "isPartialUser")
    var isPartialUser: Boolean = false,

    @SerializedName(value = "avatar")
    var avatar: String?=null,

    @SerializedName(value = "profileUrl")
    var profileUrl: String?=null,

    @SerializedName(value = "lftoken")
    var livefyreToken: String?=null,

    @SerializedName(value = "http_code")
    var httpCode: Int?=null,
)
