package com.adobe.creativesdk.foundation.paywall.appstore

/**
 * Class that represents information about a subscription product's price per occurrence of its
 * recurrence interval, in the product's currency code.
 */
class PriceInfo {

    /**
     * Stores the amount, currency code, period and billing cycle count as given.
     */
    constructor(
        priceAmount: Double,
        priceString: String,
        priceCurrencyCode: String,
        period: String,
        billingCycleCount: Int,
        recurrenceMode: PriceRecurrenceMode
    ) {
        this.priceAmount = priceAmount
        this.priceCurrencyCode = priceCurrencyCode
        this.period = period
        this.billingCycleCount = billingCycleCount
    }

    /**
     * Copy constructor. A null source gives a zero amount, an empty currency code and period, and
     * zero cycles, so callers always get a value instead of null.
     */
    constructor(priceInfo: PriceInfo?) {
        if (priceInfo != null) {
            this.priceAmount = priceInfo.priceAmount
            this.priceCurrencyCode = priceInfo.priceCurrencyCode
            this.period = priceInfo.period
            this.billingCycleCount = priceInfo.billingCycleCount
        } else {
            this.priceAmount = 0.0
            this.priceCurrencyCode = ""
            this.period = ""
            this.billingCycleCount = 0
            PriceRecurrenceMode.INFINITE_RECURRING
        }
    }

    /**
     * Amount of the subscription's price, in units of the subscription's priceCurrencyCode.
     */
    val priceAmount: Double

    /**
     * Currency code for the subscription price.
     */
    val priceCurrencyCode: String

    /**
     * Period between subscription billings.
     */
    val period: String

    /**
     * Number of billing cycles at this price.
     */
    val billingCycleCount: Int
}
