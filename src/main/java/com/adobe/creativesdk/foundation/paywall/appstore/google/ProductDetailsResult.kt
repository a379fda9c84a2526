/*
 * Built with the Play result of a product details query; run() forwards the response code and
 * debug message as an AppStoreBillingResult alongside the list converted by the manager's
 * objectConverter, the same converter onPurchasesUpdated uses.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsResult

/**
 * Converts the queried product details with the manager's object converter and passes them
 * to the listener.
 */
class ProductDetailsResult (private val listener: AppStoreProductDetailsResponseListener,
                            private val billingResult: BillingResult,
                            private val manager: GoogleBillingManager,
                            private val productDetailsList: QueryProductDetailsResult){
    fun run(){
        // Conversion happens inside run(), so it runs on whichever thread calls run().
        listener.onProductDetailsResponse(AppStoreBillingResult(billingResult.responseCode, billingResult.debugMessage),
            manager.objectConverter.toProductDetailsList(productDetailsList.productDetailsList))
    }
}
