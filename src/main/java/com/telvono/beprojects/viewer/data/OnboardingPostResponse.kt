package com.telvono.beprojects.viewer.data

import com.google.gson.annotations.SerializedName

/** The reply to the galleries chosen at onboarding. */
data class OnboardingPostResponse(
    @SerializedName("http_code") val httpCode: Int = 0
)
