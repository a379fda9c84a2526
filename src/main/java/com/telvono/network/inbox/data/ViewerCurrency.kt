/*
 * One currency choice with its code, description and scale; all three are optional and parcelable.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewerCurrency(
    val currency: String? = null,
    val description: String? = null,
    val currencyScale: Int? = null
): Parcelable
