package com.telvono.sdk.s3.responses.multipart

import com.google.gson.annotations.SerializedName

/** The server's answer once all parts are joined: where the uploaded file now is. */
data class UploadCompletionResponse(
    @SerializedName("signed_object")
    var signedObject: SignedObject = SignedObject()
)

/** An uploaded file's address. */
data class SignedObject(
    @SerializedName("location")
    var location: String = ""
)
