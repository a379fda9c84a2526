/*
 * Starts the Play billing flow for a purchase with add-ons on the manager's current client; run()
 * silently does nothing while billingClient is null.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams

/**
 * Launches a multi-product purchase flow with addons
 */
internal class AddonPurchaseFlowRequest(
    private val manager: GoogleBillingManager,
    private val activity: Activity,
    private val purchaseParams: BillingFlowParams
) {
    fun run() {
        manager.billingClient?.launchBillingFlow(activity, purchaseParams)
    }
}
