/*
 * Applies queried in-app purchases to the manager's purchase list, then completes the callback
 * with true; the update call always precedes the callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase

internal class InAppPurchaseHistoryUpdate (private val manager: GoogleBillingManager,
                                           private val appStorePurchases: List<AppStorePurchase>,
                                           private val onQueryPurchaseCompleteCallback: IAdobeGenericCompletionCallback<Boolean>){
    fun run() {
        manager.updatePurchaseList(appStorePurchases)
        onQueryPurchaseCompleteCallback.onCompletion(true)
    }
}
