/*
 * Starts an asynchronous query for in-app purchases on the manager's billing client and routes the
 * result to a PurchaseQueryListener built for the given callback type. The task's mode is the
 * reverse of the listener's: task mode 0 expects an AppStorePurchaseHistoryResponseListener and
 * produces listener mode 1, while any other mode expects a SetUpCompletionCallback and produces
 * listener mode 0.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.SetUpCompletionCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

class PurchaseQueryTask(val manager: GoogleBillingManager, val purchases: MutableList<AppStorePurchase>, val callback: Any, val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                val callback = callback as AppStorePurchaseHistoryResponseListener
                // This throws NullPointerException if the manager has no billing client yet, so
                // the client must be set up before run() is called.
                val billingClient = manager.billingClient!!
                val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                billingClient.queryPurchasesAsync(queryPurchasesParams.build(), PurchaseQueryListener(manager, purchases, callback))
            }
            else -> {
                val callback = callback as SetUpCompletionCallback
                val billingClient = manager.billingClient!!
                val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                billingClient.queryPurchasesAsync(queryPurchasesParams.build(), PurchaseQueryListener(purchases, manager, callback))
            }
        }
    }
}
