/*
 * Handles the response to a subscription purchases query made during setup and routes it to one of
 * three follow-up steps. On OK, the purchases are converted with objectConverter. Depending on a
 * boolean app resource, they are then either queued as a PurchaseQueryTask through runWhenReady or
 * passed to PurchaseHistoryUpdate on the main thread. Any other response code goes to
 * PurchaseHistoryFailure together with the original billing result.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.SetUpCompletionCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PurchaseHistoryListener(
    private val billingManager: GoogleBillingManager,
    private val callback: SetUpCompletionCallback,
) : PurchasesResponseListener {
    /**
     * Converts the queried subscription purchases and updates the purchase history,
     * or reports the failed query to [callback].
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        subscriptionPurchaseList: MutableList<Purchase>,
    ) {
        // Nothing is retried here, unlike in PurchaseHistoryQueryListener: any code other than OK
        // is treated as final.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both follow-up steps receive this mutable copy of the converted list.
            val purchaseHistoryList =
                billingManager.objectConverter.toPurchaseList(
                    BillingClient.ProductType.SUBS,
                    subscriptionPurchaseList,
                ).toMutableList()

            // boolean resource flag selecting the task based handling
            if (billingManager.context.resources.getBoolean(2131034127)) {
                // The queued task receives the setup callback and 1 as its last argument, where
                // PurchaseHistoryQueryListener passes its history listener and 0.
                billingManager
                    .runWhenReady(
                        PurchaseQueryTask(
                            billingManager,
                            purchaseHistoryList,
                            callback,
                            1,
                        ),
                    )
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseHistoryUpdate(
                        billingManager,
                        purchaseHistoryList,
                        callback,
                    ).run()
                }
            }
        } else {
            // Failures are also handled on the main thread, and the raw billing result is kept so
            // the callback can be given its code.
            CoroutineScope(Dispatchers.Main).launch {
                PurchaseHistoryFailure(
                    billingManager,
                    billingResult,
                    callback,
                ).run()
            }
        }
    }
}
