/*
 * Handles a failed purchase query by reporting the Play response code as a connection error to the
 * updates listener, then completing the callback with false.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.android.billingclient.api.BillingResult

internal class PurchaseHistoryFailure (private val manager: GoogleBillingManager,
                                       private val billingResult: BillingResult,
                                       private val onQueryPurchaseCompleteCallback: IAdobeGenericCompletionCallback<Boolean>){
    fun run() {
        manager.updatesListener.onConnectionError(billingResult.responseCode)
        onQueryPurchaseCompleteCallback.onCompletion(false)
    }
}
