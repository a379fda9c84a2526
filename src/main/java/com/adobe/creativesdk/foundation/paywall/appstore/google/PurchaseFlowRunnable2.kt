/*
 * Launches a Play Billing purchase of a single subscription offer from an activity. It picks the
 * offer token and reports an error through updatesListener if anything it needs is missing. It
 * then records the pending ProductDetails and the PurchaseProduct on billingManager before
 * building BillingFlowParams. After marking the paywall state as started, it hands the launch to
 * PurchaseFlowRequest on the main thread, so the recorded state is in place before the purchase
 * flow begins.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two details arguments play different roles: appStoreDetails supplies the product id and the
 * fallback offer token, while appStoreProductDetails supplies the platform ProductDetails object.
 */
internal class PurchaseFlowRunnable2(
    private val productToPurchase: PurchaseProduct<*>,
    private val appStoreDetails: AppStoreProductDetails<*>,
    private val appStoreProductDetails: AppStoreProductDetails<*>,
    private val activity: Activity?,
    private val billingManager: GoogleBillingManager,
) : Runnable {
    override fun run() {
        // use the offer token of the product to purchase, or else the one of the product details
        val offerToken =
            if (!productToPurchase.billingId.isNullOrEmpty()) {
                productToPurchase.billingId
            } else {
                appStoreDetails.offerToken
            }
        val offerDetails = appStoreProductDetails.appStoreSpecificObject
        // If any of the three is missing, the run ends with AppStoreUnknown for the product before
        // any manager state is changed.
        if (offerDetails == null || activity == null || offerToken == null) {
            billingManager.updatesListener.onPurchaseError(
                AppStoreError.AppStoreUnknown.code,
                appStoreDetails.productId,
            )
            return
        }
        val promoId = productToPurchase.promoId
        // offerId is used only in the log message below.
        val offerId = if (promoId.isNullOrEmpty()) "as null" else promoId

        AdobeLogger.log(
            Level.INFO,
            TAG,
            "initiatePurchaseFlow: Starting purchase for  ${appStoreDetails.productId} and promo $offerId .",
            null,
        )
        // The cast expects appStoreSpecificObject to hold a Play Billing ProductDetails; any other
        // type throws ClassCastException. The stored value is read back with !! in the steps that
        // follow.
        billingManager.pendingProductDetails = offerDetails as ProductDetails
        // The PurchaseProduct is stored under the product id before the flow launches, so the
        // entry already exists when a purchase result for that id can arrive.
        billingManager.putProduct(appStoreDetails.productId, productToPurchase)
        // Construct the params for the billing flow
        val productDetailParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(billingManager.pendingProductDetails!!)
                    .setOfferToken(offerToken).build(),
            )

        // No SubscriptionUpdateParams are set, so this is a new purchase, unlike the plan change
        // that ChangePlanRunnable builds with an old purchase token.
        val billingFlowParams: BillingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                productDetailParamsList,
            ).build()

        AdobeLogger.log(
            Level.DEBUG,
            TAG,
            "PayWall Google's launchBillingFlow START Time: ${System.currentTimeMillis()}",
            null,
        )
        // Notify UI that purchase is in progress
        billingManager.updatePayWallState(
            billingManager.payWallState,
            AdobePayWallStateListener.PayWallStateProgress.onStart,
            billingManager.pendingProductDetails!!.productId,
            productToPurchase.promoId,
            null,
            0,
        )
        // Trigger the purchase flow on the given activity
        CoroutineScope(Dispatchers.Main).launch {
            // The activity passed here is non-null because it was checked above, and the request
            // runs on Dispatchers.Main.
            PurchaseFlowRequest(
                billingManager,
                activity,
                billingFlowParams,
            ).run()
        }
    }

    companion object {
        private const val TAG = "BillingManager"
    }
}
