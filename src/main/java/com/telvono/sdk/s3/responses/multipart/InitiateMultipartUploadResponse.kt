package com.telvono.sdk.s3.responses.multipart

import com.google.gson.annotations.SerializedName

/** The server's answer to opening a multipart upload: its id and the object it writes. */
data class InitiateMultipartUploadResponse(
    @SerializedName("upload_id")
    var uploadId: String = "",

    @SerializedName("object")
    var `object`: S3Object = S3Object()
)

/** The stored object an upload writes to. */
data class S3Object(
    @SerializedName("key")
    var key: String = ""
)
