/*
 * Bundles the credentials, upload identifiers, part-size and part-count limits, region and file
 * name for one multipart upload into one Parcelable value.
 */
package com.telvono.network.inbox.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiPartUploadData(
    val accessKey: String,
    val secretKey: String,
    val sessionToken: String,
    val uploadId: String,
    val assetARN: String,
    val multipartHref: String,
    val minimumPartSize: Int,
    val maximumParts: Int,
    val region: String,
    val fileName: String,
) : Parcelable
