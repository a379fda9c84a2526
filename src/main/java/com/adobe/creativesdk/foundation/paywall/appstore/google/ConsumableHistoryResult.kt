/*
 * Delivers a purchase history result to the listener, copying the Play response code and debug
 * message into an AppStoreBillingResult and passing the purchases unchanged.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult
import com.android.billingclient.api.BillingResult

class ConsumableHistoryResult (private val purchaseHistoryResponseListener: AppStorePurchaseHistoryResponseListener,
                               private val billingResult: BillingResult,
                               private val appStorePurchases: List<AppStorePurchase>){
    fun run(){
        // The list is passed as given, so an empty list reaches the listener as empty, and error
        // codes arrive through this same call.
        purchaseHistoryResponseListener.onPurchaseHistoryResponse(
            AppStoreBillingResult(billingResult.responseCode, billingResult.debugMessage),
            appStorePurchases)
    }
}
