/*
 * Parcelable holder of three nullable strings, assetId, monitorHref and rendition, each with a
 * non-null default.
 */
package com.telvono.network.inbox.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiPartFinalizeData(
    val assetId: String? = "",
    val monitorHref: String? = "",
    val rendition: String? = ""
) : Parcelable
