/*
 * Queries the owned subscription purchases. The response goes to a PurchaseHistoryQueryListener
 * that carries retryCount, so transient failures can run this runnable again with a lower count.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

internal class PurchaseHistoryQueryRunnable(
    private val retryCount: Int,
    private val listener: AppStorePurchaseHistoryResponseListener,
    private val billingManager: GoogleBillingManager,
) : Runnable {
    override fun run() {
        val queryPurchasesParams: QueryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(
                    BillingClient.ProductType.SUBS,
                ).build()
        // billingClient must already exist when this runs; otherwise the !! throws a
        // NullPointerException.
        billingManager.billingClient!!.queryPurchasesAsync(
            queryPurchasesParams,
            PurchaseHistoryQueryListener(retryCount, listener, billingManager),
        )
    }
}
