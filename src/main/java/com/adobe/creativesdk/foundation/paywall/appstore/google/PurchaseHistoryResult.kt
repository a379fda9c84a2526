/*
 * Forwards a purchase history query result to the listener, wrapping the Play response code and
 * debug message in an AppStoreBillingResult; the purchases list is passed unchanged.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult
import com.android.billingclient.api.BillingResult

class PurchaseHistoryResult (private val listener: AppStorePurchaseHistoryResponseListener,
                             private val billingResult: BillingResult,
                             private val appStorePurchases: List<AppStorePurchase>){
    fun run(){
        // Any response code, including errors, reaches the listener through this same call.
        listener.onPurchaseHistoryResponse(AppStoreBillingResult(billingResult.responseCode, billingResult.debugMessage),
            appStorePurchases)
    }
}
