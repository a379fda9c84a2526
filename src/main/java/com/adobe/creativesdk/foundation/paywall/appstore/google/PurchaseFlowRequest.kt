/*
 * Opens the Play purchase dialog with prebuilt flow params; unlike the add-on requests it
 * dereferences billingClient with !!, so run() throws if the client is null.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams

class PurchaseFlowRequest (private val manager: GoogleBillingManager,
                           private val payWallActivity: Activity,
                           private val purchaseParams: BillingFlowParams){
    /**
     * Launches the Google Play payment dialog
     */
    fun run() {
        manager.billingClient!!.launchBillingFlow(payWallActivity, purchaseParams)
    }
}
