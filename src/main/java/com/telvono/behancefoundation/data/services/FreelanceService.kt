package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import com.telvono.behancefoundation.data.user.BehanceUser
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.text.NumberFormat
import java.util.Currency

/** A service a creative offers for hire, with its price range, its categories and its examples. */
@Parcelize
data class FreelanceService(
    val id: Int,
    val title: String,
    val description: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val rating: Double? = null,
    val imageUrl: String? = null,
    val deliveryDays: Int = 0,
    val currency: String? = null,
    val status: String = "",
    val categories: List<FreelanceServiceCategory>? = null,
    val examples: @RawValue List<FreelanceServiceExample>? = null,
    val user: BehanceUser? = null,
    val hourlyRate: Double? = null,
    val currencyScale: Int? = null
) : Parcelable {
    /** The number of categories the service is listed under, null when it has none. */
    val categoryCount: Int?
        get() = categories?.size?.takeIf { it > 0 }

    /** The number of example works, null when it has none. */
    val workCount: Int?
        get() = examples?.size?.takeIf { it > 0 }

    /** The starting price in the service's currency, e.g. "$350", or null when it has none. */
    fun formattedPrice(): String? = minPrice?.let { price ->
        val format = NumberFormat.getCurrencyInstance()
        currency?.let { code -> runCatching { format.currency = Currency.getInstance(code) } }
        format.maximumFractionDigits = 0
        format.format(price)
    }
}
