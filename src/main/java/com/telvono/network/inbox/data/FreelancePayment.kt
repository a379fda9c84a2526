package com.telvono.network.inbox.data

import android.os.Parcelable
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.pow
import kotlinx.parcelize.Parcelize

/**
 * FreelancePayment - model indicating a single payment made for a Freelance Project
 *
 * @param id The associated payment id
 * @param modifiedOn The date of the last time the payment was modified
 * @param netAmount The net amount received from a Freelance Project payment
 * @param project The project associated with this payment
 * @param status The payment status associated with the project
 * @param currency The currency of the net amount
 * @param currencyScale The power of ten by which the unit amount is divided
 * @param unitAmount The unit amount of the payment
 *
 * @constructor create a Freelance Payment instance given @id, @modifiedOn, @netAmount, @project, @status
 */
@Parcelize
 data class FreelancePayment(
    val id: Int,
    val modifiedOn: Int,
    val netAmount: Double,
    val project: FreelanceProject?,
    val status: FreelancePaymentStatus,
    val currency: String,
    val currencyScale: Int,
    val unitAmount: Double
): Parcelable {

    fun formatUnitAmount(): String {
        // currencyScale is the number of decimal places encoded in unitAmount. For example, 12345
        // with a scale of 2 becomes 123.45.
        val scale = 10.0.pow(currencyScale)
        val adjustedAmount = unitAmount / scale
        // Symbol placement and separators follow the device's default locale.
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.maximumFractionDigits = 2
        // currency must be an ISO 4217 code; Currency.getInstance throws IllegalArgumentException
        // otherwise.
        formatter.currency = Currency.getInstance(currency)
        return formatter.format(adjustedAmount)
    }
}
