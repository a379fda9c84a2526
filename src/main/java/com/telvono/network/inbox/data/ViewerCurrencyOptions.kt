/*
 * Holds a default currency, its disclaimer and the selectable currencies. All default to null, so
 * an empty instance is valid.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewerCurrencyOptions(
    val defaultCurrency: ViewerCurrency? = null,
    val defaultDisclaimer: String? = null,
    val options: List<ViewerCurrency>? = null
): Parcelable
