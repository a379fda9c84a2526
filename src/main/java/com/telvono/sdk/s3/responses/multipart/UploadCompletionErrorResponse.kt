/*
 * Holds the error body returned for a multipart upload completion, mapped from JSON by Gson and
 * parcelable so it can be passed between Android components.
 */
package com.telvono.sdk.s3.responses.multipart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadCompletionErrorResponse constructor(
        @SerializedName("valid")
        var valid: Int? = 0,

        @SerializedName("http_code")
        var httpCode: Int? = 0,

        @SerializedName("messages")
        var messageList: List<UploadCompletionMessage> = emptyList()
) : Parcelable
