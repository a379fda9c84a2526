package com.adobe.creativesdk.foundation.paywall.appstore

/**
 * Represents a promotional offer in the appstore product details.
 *
 * @property basePlanId The base plan ID of the product offer.
 * @property offerToken The token associated with the offer, used for making purchases.
 * @property offerId The unique identifier for the offer.
 * @property basePriceInfo Information about the base price of the offer.
 * @property promoPriceInfo Information about the promotional price of the offer.
 * @property tags List of tags associated with the offer.
 */
data class PromotionalOffer(
    val basePlanId: String = "",
    val offerToken: String = "",
    val offerId: String? = null,
    val basePriceInfo: PriceInfo? = null,
    val promoPriceInfo: PriceInfo? = null,
    val tags: List<String> = emptyList()
) {
    /**
     * An empty companion lets extension functions be declared as PromotionalOffer.Companion
     * members, such as factory helpers, without changing this class.
     */
    companion object
}
