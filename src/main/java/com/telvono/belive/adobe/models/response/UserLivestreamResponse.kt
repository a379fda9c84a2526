/*
 * Gson-mapped reply with an optional livestream and http_code; absent JSON fields keep the
 * defaults.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

data class UserLivestreamResponse(
    @SerializedName("livestream")
    val livestream : UserLivestream? = null,
    @SerializedName("http_code")
    val httpCode : Int = 0
)
