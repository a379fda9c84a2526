package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import androidx.annotation.StringRes
import com.telvono.behance.R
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

    /** The label of the service's delivery time (kept in status), or null for a time this app does not know. */
    @StringRes
    fun timelineLabelRes(): Int? = when (status) {
        "LESS_THAN_A_WEEK" -> R.string.freelance_timeline_less_than_a_week
        "WITHIN_1_TO_2_WEEKS" -> R.string.freelance_timeline_1_to_2_weeks
        "WITHIN_1_MONTH" -> R.string.freelance_timeline_within_1_month
        "WITHIN_2_MONTHS" -> R.string.freelance_timeline_within_2_months
        "WITHIN_3_MONTHS" -> R.string.freelance_timeline_within_3_months
        else -> null
    }

    /** The starting price in the service's currency, e.g. "$350", or null when it has none. */
    fun formattedPrice(): String? = minPrice?.let { price ->
        val format = NumberFormat.getCurrencyInstance()
        currency?.let { code -> runCatching { format.currency = Currency.getInstance(code) } }
        format.maximumFractionDigits = 0
        format.format(price)
    }
}
