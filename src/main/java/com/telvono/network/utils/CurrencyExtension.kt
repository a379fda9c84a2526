package com.telvono.network.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats an amount in minor currency units (e.g., cents) to a localized currency string.
 * @param amount The amount in minor units
 * @param divisor The number of minor units per storage unit (100 when null)
 * @param currencyCode The currency code (e.g., "INR", "USD"); "USD" when null
 * @return Formatted currency string with at most 2 decimal places
 */
fun formatCurrency(amount: Float, divisor: Int?, currencyCode: String?): String {
    // Float division: 12345 with a null divisor gives 123.45; a divisor of 0 gives Infinity
    // instead of throwing.
    val finalAmount = amount / (divisor ?: 100)
    val digits = 2
    val currency = currencyCode ?: "USD"
    // Symbol placement and separators follow the default locale; only the currency is overridden.
    return NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = digits
        // An unknown code throws IllegalArgumentException here, since nothing catches it, unlike
        // in getCurrencySymbol.
        this.currency = Currency.getInstance(currency)
    }.format(finalAmount)
}

/**
 * Returns the symbol for a given ISO 4217 currency code ("USD" when null).
 * Falls back to "$" on invalid codes.
 */
fun getCurrencySymbol(currencyCode: String?): String {
    return try { Currency.getInstance(currencyCode ?: "USD").symbol } catch (_: IllegalArgumentException) { "$" }
}

/**
 * Rounds HALF_EVEN to a whole number: 1250 / 100 = 12.5 formats as "12".
 */
fun formatWholeNumber(amount: Float, divisor: Int): String {
    return NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 0
    }.format(amount / divisor)
}

/**
 * Formats the receiver as is, with no divisor, in US dollars.
 */
fun Float.formatUsd(): String {
    return NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 2
        this.currency = Currency.getInstance(Locale.US)
    }.format(this)
}
