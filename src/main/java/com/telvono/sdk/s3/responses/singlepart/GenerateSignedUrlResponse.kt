package com.telvono.sdk.s3.responses.singlepart

import com.google.gson.annotations.SerializedName
import com.telvono.sdk.s3.responses.multipart.SignedObject

/** The signed address that a single-part upload is sent to, and where the file will be. */
data class GenerateSignedUrlResponse(
    @SerializedName("uri")
    var uri: String = "",

    @SerializedName("signed_object")
    var signedObject: SignedObject = SignedObject()
)
