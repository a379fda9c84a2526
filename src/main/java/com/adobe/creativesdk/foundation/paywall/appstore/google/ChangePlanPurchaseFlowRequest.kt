/*
 * Launches a change-plan billing flow and then records its ProductDetails on the manager, so the
 * later onPurchasesUpdated callback can name the product in analytics and cache lookups.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal class ChangePlanPurchaseFlowRequest (private val manager: GoogleBillingManager,
                                              private val payWallActivity: Activity,
                                              private val billingFlowParams: BillingFlowParams,
                                              private val productDetails: ProductDetails){
    /**
     * Launches the Google Play payment dialog
     */
    fun run() {
        // Requires an existing client; !! throws otherwise, before pendingProductDetails is set.
        manager.billingClient!!.launchBillingFlow(payWallActivity, billingFlowParams)
        manager.pendingProductDetails = productDetails
    }
}
