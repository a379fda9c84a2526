/*
 * Holds one typed message from an upload completion error response, read from JSON by Gson and
 * parcelable for Android.
 */
package com.telvono.sdk.s3.responses.multipart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadCompletionMessage constructor(
        @SerializedName("type")
        var type: String? = null,

        @SerializedName("message")
        var message: String = "") : Parcelable
