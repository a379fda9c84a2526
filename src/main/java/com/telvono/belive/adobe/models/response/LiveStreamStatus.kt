/*
 * Maps status codes to constants; Gson yields null for any other code.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

enum class LiveStreamStatus {
    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    REPLAY_READY,

    @SerializedName("3")
    PENDING_REPLAY
}
