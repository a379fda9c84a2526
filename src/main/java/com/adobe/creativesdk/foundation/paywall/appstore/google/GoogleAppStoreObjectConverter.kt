/*
 * Maps Google Play Billing ProductDetails and Purchase objects into the SDK's
 * AppStoreProductDetails and AppStorePurchase types. Purchases are converted from their raw JSON,
 * which supplies the token and the acknowledged flag. toProductDetails makes three passes over a
 * product's subscription offers. The first reads free-trial and introductory phases from the first
 * non-promotional offer that has an offer id. The second collects promotional offers that have
 * both a base price and an intro price. The third takes the main price from the base plan, the
 * offer with no id. When data is missing, an ErrorReportTask is queued and the price fields are
 * filled with zeros or empty strings.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreObjectConverter
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsBuilder
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.adobe.creativesdk.foundation.paywall.appstore.PriceInfo
import com.adobe.creativesdk.foundation.paywall.appstore.PriceRecurrenceMode
import com.adobe.creativesdk.foundation.paywall.appstore.PromotionalOffer
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class GoogleAppStoreObjectConverter : AppStoreObjectConverter<ProductDetails, Purchase>() {
    /**
     * Offers carrying this tag are skipped in the first pass of toProductDetails and are the only
     * ones collected in the second pass.
     */
    private val promotionalOfferTag: String = "promotional-offer"
    companion object {
        @JvmStatic
        fun convertPurchase(
            purchase: Purchase,
            productType: String
        ): AppStorePurchase {
            // The raw JSON is parsed here because the token and the acknowledged flag are read
            // from it rather than from Purchase getters.
            val purchaseJson = org.json.JSONObject(purchase.originalJson)

            // The token comes from "token", falls back to "purchaseToken", and is an empty string
            // if neither key exists. The signature is passed as the transaction id, and the
            // acknowledged value defaults to true when the key is absent.
            return AppStorePurchase.AppStorePurchaseBuilder.newBuilder(purchase.originalJson, purchaseJson.optString("token", purchaseJson.optString("purchaseToken")), purchase.products)
                .setTransactionId(purchase.signature)
                .setIsAcknowledgeNeeded(purchaseJson.optBoolean("acknowledged", true))
                .setProductType(productType)
                .build()
        }
    }

    override fun toProductDetailsList(appStoreSpecificObjects: List<ProductDetails>): MutableList<AppStoreProductDetails<*>> {
        // Null entries, which Java callers can pass despite the declared type, are dropped, and
        // the result keeps the input order in a new mutable list.
        return appStoreSpecificObjects.filterNotNull().map {
            toProductDetails(it)
        }.toMutableList()
    }

    override fun toPurchase(appStoreSpecificObject: Purchase): AppStorePurchase {
        // The product type is always "subs" here.
        return convertPurchase(appStoreSpecificObject, "subs")
    }

    /**
     * Every purchase in the list is tagged with the same caller-supplied productType.
     */
    override fun toPurchaseList(
        productType: String,
        purchaseList: List<Purchase?>
    ): MutableList<AppStorePurchase> {
        return purchaseList.filterNotNull().map {
            convertPurchase(it, productType)
        }.toMutableList()
    }

    override fun toProductDetails(productDetails: ProductDetails): AppStoreProductDetails<*> {
        val subscriptionOfferDetailsList = productDetails.subscriptionOfferDetails
        // These defaults reach the result unchanged when no offer supplies the matching data.
        var basePlanID: String = ""
        var offerID: String = ""
        var offerTokenVal: String = ""
        var introductoryOfferPriceCycles: Int = 0
        var introductoryOfferPricePeriod = ""
        var introductoryOfferPriceMicros = 0L
        var introductoryPriceString = ""
        var freeTrialPeriod = ""
        var isEligibleForFreeTrial = false

        if (!subscriptionOfferDetailsList.isNullOrEmpty()) {
            for (offerDetails in subscriptionOfferDetailsList) {
                val offerTags = offerDetails.offerTags

                val currentOfferId = offerDetails.offerId
                // Promotional offers never feed the top-level offer fields; they are handled in
                // the second pass.
                if (offerTags.isNotEmpty() && offerTags.contains(promotionalOfferTag)) {
                    continue
                }
                // These two values are overwritten for each non-promotional offer visited. If no
                // offer has an id, they end up holding the values of the last non-promotional
                // offer.
                offerTokenVal = offerDetails.offerToken
                basePlanID = offerDetails.basePlanId
                if (!currentOfferId.isNullOrEmpty()) {
                    offerID = currentOfferId
                    // If several phases match, the last one wins. For example, the phases [P1W at
                    // 0, P1M at 1990000 finite for 3 cycles, P1M infinite] give freeTrialPeriod
                    // P1W and an intro price of 1990000 micros over 3 cycles of P1M. The infinite
                    // phase is ignored in this pass.
                    for (phases in offerDetails.pricingPhases.pricingPhaseList) {
                        val currentOfferPrice = phases.priceAmountMicros
                        val currentBillingPeriod = phases.billingPeriod
                        if (currentOfferPrice == 0L) {
                            freeTrialPeriod = currentBillingPeriod
                            isEligibleForFreeTrial = true
                            continue
                        }

                        if (phases.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING) {
                            introductoryPriceString = phases.formattedPrice
                            introductoryOfferPriceMicros = phases.priceAmountMicros
                            introductoryOfferPriceCycles = phases.billingCycleCount
                            introductoryOfferPricePeriod = phases.billingPeriod
                        }
                    }

                    //neglect promotional offers
                    break
                }
            }

            // Only offers that have a non-empty id and the promotional tag are considered here.
            val promotionalOffers: MutableList<PromotionalOffer> = mutableListOf()

            for (offerDetails in subscriptionOfferDetailsList) {
                val offerIdent = offerDetails.offerId
                val offerTags = offerDetails.offerTags
                if (!offerIdent.isNullOrEmpty()) {
                    if (offerTags.isNotEmpty()) {
                        if (offerTags.contains(promotionalOfferTag)) {
                            //It is a promotional offer, initiate a promotional offer object
                            var introOfferPriceInfo: PriceInfo? = null
                            var basePriceInfo: PriceInfo? = null

                            for (phases in offerDetails.pricingPhases.pricingPhaseList) {
                                val recurrenceMode = phases.recurrenceMode
                                val currentOfferPriceMicros = phases.priceAmountMicros

                                // Micros are divided by 1,000,000, so 4990000 becomes 4.99. If a
                                // mode appears more than once, the last phase of that mode wins.
                                if (recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                                    //Base plan price
                                    basePriceInfo = PriceInfo(
                                        priceAmount = currentOfferPriceMicros / 1000000.toDouble(),
                                        priceString = phases.formattedPrice,
                                        priceCurrencyCode = phases.priceCurrencyCode,
                                        period = phases.billingPeriod,
                                        billingCycleCount = phases.billingCycleCount,
                                        recurrenceMode = PriceRecurrenceMode.INFINITE_RECURRING
                                        )
                                    continue
                                }

                                else if (recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING) {
                                    // A zero-priced finite phase, such as a free trial, also
                                    // counts as the intro price here, unlike in the first pass.
                                    introOfferPriceInfo = PriceInfo(
                                        priceAmount = currentOfferPriceMicros / 1000000.toDouble(),
                                        priceString = phases.formattedPrice,
                                        priceCurrencyCode = phases.priceCurrencyCode,
                                        period = phases.billingPeriod,
                                        billingCycleCount = phases.billingCycleCount,
                                        recurrenceMode = PriceRecurrenceMode.FINITE_RECURRING)
                                }
                            }

                            // A promotional offer that lacks either an infinite or a finite phase,
                            // for example one with only a NON_RECURRING phase, is silently
                            // dropped.
                            if (basePriceInfo != null && introOfferPriceInfo != null ) {
                                val promotionalOffer = PromotionalOffer(offerDetails.basePlanId, offerDetails.offerToken, offerIdent, basePriceInfo, introOfferPriceInfo, offerTags)
                                promotionalOffers.add(promotionalOffer)
                            }
                        }
                    }
                }
            }

            // The base plan is the first offer with a null or empty offer id, and only its first
            // phase supplies the main price and period.
            val basePlanOfferDetails: ProductDetails.SubscriptionOfferDetails? = subscriptionOfferDetailsList.firstOrNull { it.offerId.isNullOrEmpty() }
            val basePhases = basePlanOfferDetails?.pricingPhases?.pricingPhaseList
            val basePhase = basePhases?.firstOrNull()
            // This is false when no base phase exists.
            val isNonRecurringPlan = basePhase?.recurrenceMode == ProductDetails.RecurrenceMode.NON_RECURRING

            // A missing base phase is reported, but a result is still built, with priceAmount 0.0
            // and empty price strings.
            if (basePhase == null) {
                AdobeCSDKFoundation.executor.execute(ErrorReportTask("base plan pricing info missing", productDetails))
            }

            return AppStoreProductDetailsBuilder(
                appStoreSpecificObject = productDetails,
                productId = productDetails.productId,
                title = productDetails.title,
                description = productDetails.name,
                type = productDetails.productType,
                priceAmount = basePhase?.priceAmountMicros?.div(1000000.toDouble()) ?: 0.0,
                priceString = basePhase?.formattedPrice ?: "",
                priceCurrencyCode = basePhase?.priceCurrencyCode ?: "",
                subscriptionPeriod = basePhase?.billingPeriod ?: "",
                iconUrl = null,
                freeTrialPeriod = freeTrialPeriod
            ).apply {
                this.introductoryPriceString = introductoryPriceString
                // When no intro phase was found, this is 0 / 1,000,000, which is 0.0.
                this.introductoryPriceAmount = introductoryOfferPriceMicros / 1000000.toDouble()
                // This is stored as a string, so it reads "0" when no intro phase was found.
                this.introductoryPriceCycles = introductoryOfferPriceCycles.toString()
                this.introductoryPricePeriod = introductoryOfferPricePeriod
                this.offerToken = offerTokenVal
                this.basePlanId = basePlanID
                this.offerId = offerID
                this.isEligibleForFreeTrial = isEligibleForFreeTrial
                this.promotionalOffersList.addAll(promotionalOffers)
                this.isNonRecurringPlan = isNonRecurringPlan
            }.build()

        } else {
            // With no offers at all, the problem is reported and control falls through to the
            // minimal result below.
            AdobeCSDKFoundation.executor.execute(ErrorReportTask("subscriptionOfferDetails empty or null", productDetails))
        }

        // Only the identifying fields are set here, and the prices are zero or empty. The offer,
        // intro and promotional fields from the apply block above are not assigned on this path.
        return AppStoreProductDetailsBuilder(
            appStoreSpecificObject = productDetails,
            productId = productDetails.productId,
            title = productDetails.title,
            description = productDetails.name,
            type = productDetails.productType,
            priceAmount = 0.00,
            priceString = "",
            priceCurrencyCode = "",
            subscriptionPeriod = "",
            iconUrl = null,
            freeTrialPeriod = ""
        ).build()
    }
}
