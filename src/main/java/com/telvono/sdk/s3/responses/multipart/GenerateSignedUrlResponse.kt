package com.telvono.sdk.s3.responses.multipart

import com.google.gson.annotations.SerializedName

/** The signed address that one part of a multipart upload is sent to. */
data class GenerateSignedUrlResponse(
    @SerializedName("uri")
    var uri: String = ""
)
