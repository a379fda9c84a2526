/*
 * Starts the Play billing flow that updates an existing subscription with add-ons; run() silently
 * does nothing while the manager's billingClient is null, unlike PurchaseFlowRequest.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams

/**
 * Launches a multi-product purchase update flow with addons
 */
internal class AddonPurchaseUpdateFlowRequest(
    private val manager: GoogleBillingManager,
    private val activity: Activity,
    private val purchaseParams: BillingFlowParams
) {
    fun run() {
        manager.billingClient?.launchBillingFlow(activity, purchaseParams)
    }
}
