package com.adobe.creativesdk.foundation.paywall.appstore

/**
 * Class for containing relevant details about a purchased item, including the object from the app store
 * most recently associated with the item.
 *
 * @param T The type of the app store representation for the product
 */
data class AppStoreProductDetails<T>(
    val appStoreSpecificObject: T?,
    val productId: String?,
    val title: String?,
    val description: String?,
    val type: String?,
    val priceAmount: Double,
    val priceString: String?,
    val priceCurrencyCode: String?,
    val priceCurrencySymbol: String?,
    val subscriptionPeriod: String?,
    val introductoryPriceString: String?,
    val introductoryPriceAmount: Double,
    val introductoryPriceCycles: String?,
    val introductoryPricePeriod: String?,
    val iconUrl: String?,
    val freeTrialPeriod: String?,
    val itemDownloadUrl: String?,
    val offerToken: String?,
    val basePlanId: String?,
    val offerId: String?,
    val isEligibleForFreeTrial: Boolean,
    val isNonRecurringPlan: Boolean,
    val promotionalOffersList: List<PromotionalOffer> = emptyList() // Default to an empty list
)
