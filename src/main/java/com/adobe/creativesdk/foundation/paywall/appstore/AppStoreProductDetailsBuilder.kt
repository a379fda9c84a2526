/*
 * Assembles AppStoreProductDetails in steps. The constructor takes the fields known up front.
 * Mutable properties with defaults hold the optional ones, which callers set before build() copies
 * all values into the immutable data class.
 */
package com.adobe.creativesdk.foundation.paywall.appstore

/**
 * Builder class for creating AppStoreProductDetails instances
 */
class AppStoreProductDetailsBuilder<T>(
    val appStoreSpecificObject: T?,
    val productId: String?,
    val title: String?,
    val description: String?,
    val type: String?,
    val priceAmount: Double,
    val priceString: String?,
    val priceCurrencyCode: String?,
    val subscriptionPeriod: String?,
    val iconUrl: String?,
    val freeTrialPeriod: String?
) {
    /**
     * Optional fields that are never set reach the built details as null, 0.0 or false.
     */
    var priceCurrencySymbol: String? = null
    var introductoryPriceString: String? = null
    var introductoryPriceAmount: Double = 0.0
    var introductoryPriceCycles: String? = null
    var introductoryPricePeriod: String? = null
    var itemDownloadUrl: String? = null
    var offerToken: String? = null
    var basePlanId: String? = null
    var offerId: String? = null
    var isEligibleForFreeTrial: Boolean = false
    var isNonRecurringPlan: Boolean = false
    /**
     * The reference is fixed, but callers add offers to this list's contents. It starts empty, so
     * details built without adding offers get an empty list.
     */
    val promotionalOffersList: ArrayList<PromotionalOffer> = arrayListOf()

    /**
     * Builds an AppStoreProductDetails instance with the configured values
     */
    fun build(): AppStoreProductDetails<T> {
        // Each call creates a new instance from the builder's current values. The same builder can
        // therefore produce several details objects after further changes.
        return AppStoreProductDetails(
            appStoreSpecificObject = appStoreSpecificObject,
            productId = productId,
            title = title,
            description = description,
            type = type,
            priceAmount = priceAmount,
            priceString = priceString,
            priceCurrencyCode = priceCurrencyCode,
            priceCurrencySymbol = priceCurrencySymbol,
            subscriptionPeriod = subscriptionPeriod,
            introductoryPriceString = introductoryPriceString,
            introductoryPriceAmount = introductoryPriceAmount,
            introductoryPriceCycles = introductoryPriceCycles,
            introductoryPricePeriod = introductoryPricePeriod,
            iconUrl = iconUrl,
            freeTrialPeriod = freeTrialPeriod,
            itemDownloadUrl = itemDownloadUrl,
            offerToken = offerToken,
            basePlanId = basePlanId,
            offerId = offerId,
            isEligibleForFreeTrial = isEligibleForFreeTrial,
            isNonRecurringPlan = isNonRecurringPlan,
            promotionalOffersList = promotionalOffersList
        )
    }

    /**
     * This is an empty companion, so extension functions can be declared on the builder type
     * itself.
     */
    companion object
}
