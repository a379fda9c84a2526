/*
 * Receives the result of an in-app purchase query and converts the returned Purchase objects,
 * through the manager's objectConverter, into AppStorePurchase entries appended to the shared
 * purchases list. It then passes that list on in a coroutine on the main dispatcher. The
 * constructor used fixes both mode and callback type: the SetUpCompletionCallback constructor
 * gives mode 0 and an InAppPurchaseHistoryUpdate step, and the history-listener constructor gives
 * mode 1 and a ConsumableHistoryResult.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.SetUpCompletionCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseQueryListener : PurchasesResponseListener {
    val purchases: MutableList<AppStorePurchase>
    val manager: GoogleBillingManager
    val mode: Int
    /**
     * The callback is held as Any and cast back in onQueryPurchasesResponse according to mode.
     */
    val callback: Any

    constructor(purchases: MutableList<AppStorePurchase>, manager: GoogleBillingManager, callback: SetUpCompletionCallback) {
        this.purchases = purchases
        this.manager = manager
        mode = 0
        this.callback = callback
    }
    constructor(manager: GoogleBillingManager, purchases: MutableList<AppStorePurchase>, callback: AppStorePurchaseHistoryResponseListener) {
        this.purchases = purchases
        this.manager = manager
        mode = 1
        this.callback = callback
    }

    override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
        when(mode) {
            0 -> {
                val callback = callback as SetUpCompletionCallback
                // In mode 0, purchases are appended only when the response code is OK, but the
                // update step runs either way with whatever the list already held.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productPurchases = manager.objectConverter.toPurchaseList("inapp", list)
                    purchases.addAll(productPurchases)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    InAppPurchaseHistoryUpdate(manager, purchases, callback).run()
                }
            }
            else -> {
                val callback = callback as AppStorePurchaseHistoryResponseListener
                // Mode 1 appends without checking the response code and passes the BillingResult
                // on together with the list.
                val productPurchases = manager.objectConverter.toPurchaseList("inapp", list)
                purchases.addAll(productPurchases)
                CoroutineScope(Dispatchers.Main).launch {
                    ConsumableHistoryResult(callback, result, purchases).run()
                }
            }
        }
    }
}
