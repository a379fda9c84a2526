/*
 * Parcelable pair of nullable logo URL strings; either may be absent.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyLogo(
    val sizeMaxUrl: String?,
    val size180Url: String?
) : Parcelable
