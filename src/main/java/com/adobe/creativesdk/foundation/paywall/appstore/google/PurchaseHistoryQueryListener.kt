/*
 * Receives the response to a subscription purchases query made for a caller's history listener and
 * retries on transient failures. If retryCount is above zero and the code is one of five transient
 * failures, it queues a new PurchaseHistoryQueryRunnable with one fewer retry, and that runnable
 * builds a new listener like this one. Otherwise it converts whatever purchases arrived. Depending
 * on a boolean app resource, it then either queues a PurchaseQueryTask or delivers a
 * PurchaseHistoryResult on the main thread.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PurchaseHistoryQueryListener(
    val retryCount: Int,
    private val listener: AppStorePurchaseHistoryResponseListener,
    private val billingManager: GoogleBillingManager,
) : PurchasesResponseListener {
    /**
     * Retries the purchase query on transient failures while retries remain, otherwise
     * converts the purchases and delivers them to [listener].
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>,
    ) {
        val responseCode = billingResult.responseCode
        // Example: with retryCount 1, a SERVICE_DISCONNECTED response queues one more query with
        // 0. If that query also fails, its response goes to the else branch.
        if (retryCount > 0 &&
            (
                responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                    responseCode == BillingClient.BillingResponseCode.ERROR ||
                    responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ||
                    responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR ||
                    responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            )
        ) {
            val retries: Int = retryCount - 1
            billingManager.runWhenReady(
                PurchaseHistoryQueryRunnable(
                    retryCount = retries,
                    listener = listener,
                    billingManager = billingManager,
                ),
            )
        } else {
            // This branch also handles failures that cannot be retried or have used up their
            // retries, so the list is converted from whatever the failed response carried.
            // billingResult reaches the listener only on the PurchaseHistoryResult path.
            val purchaseHistoryList =
                billingManager.objectConverter.toPurchaseList(
                    BillingClient.ProductType.SUBS,
                    purchaseList,
                )
            // boolean resource flag selecting the task based handling
            if (billingManager.context.resources.getBoolean(2131034127)) {
                billingManager.runWhenReady(
                    PurchaseQueryTask(
                        billingManager,
                        purchaseHistoryList.toMutableList(),
                        listener,
                        0,
                    ),
                )
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseHistoryResult(
                        listener,
                        billingResult,
                        purchaseHistoryList,
                    ).run()
                }
            }
        }
    }
}
