package com.adobe.creativesdk.foundation.paywall.appstore.google

import android.app.Activity

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [Runnable] implementation responsible for initiating a change plan flow in Google Play Billing.
 *
 * It retrieves the purchase token of the existing subscription, constructs the required
 * billing parameters, and launches the purchase flow on the main thread.
 *
 * @param billingManager The instance of [GoogleBillingManager] handling the billing logic.
 * @param oldProductId The product ID of the currently purchased subscription.
 * @param purchaseProduct The product being purchased.
 * @param newAppStoreProductDetails The product details of the new subscription to switch to.
 * @param activity The activity from which the purchase flow is initiated.
 * @param flowMode The subscription replacement mode used for the change.
 */
internal class ChangePlanRunnable(
    private val billingManager: GoogleBillingManager,
    private val oldProductId: String,
    private val purchaseProduct: PurchaseProduct<*>,
    private val newAppStoreProductDetails: AppStoreProductDetails<*>,
    private val activity: Activity,
    private val flowMode: Int,
) : Runnable {
    /**
     * The token and offer checks come before any manager state is written, so a failed lookup
     * leaves pendingProductDetails and the stored products unchanged.
     */
    override fun run() {
        // retrieve purchase token for existing purchase.
        val purchaseToken = billingManager.getPurchaseTokenForProduct(oldProductId)

        // use the offer token of the purchase product, or else the one of the new product
        val offerToken =
            if (!purchaseProduct.billingId.isNullOrEmpty()) {
                // An empty billingId falls back to the new product's offer token, the same as a
                // null one.
                purchaseProduct.billingId
            } else {
                newAppStoreProductDetails.offerToken
            }
        // failure case
        if (purchaseToken == null || offerToken == null) {
            // A missing offer token is also reported as ITEM_NOT_OWNED against the old product id,
            // not only a missing purchase token.
            billingManager.updatesListener.onPurchaseError(
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                oldProductId,
            )
            return
        }
        val promoId = purchaseProduct.promoId
        // This value is only for the log line; the paywall state below still gets the raw promoId,
        // which may be null or empty.
        val offerId = if (promoId.isNullOrEmpty()) "as null" else promoId

        AdobeLogger.log(
            Level.INFO,
            TAG,
            "initiateChangePlanFlow: Starting change plan from $oldProductId to new " +
                "${newAppStoreProductDetails.productId} and promo $offerId .",
            null,
        )
        // This return comes before pendingProductDetails or any product mapping is set.
        if (newAppStoreProductDetails.appStoreSpecificObject == null) {
            return
        }
        // Any store object that is not a ProductDetails throws ClassCastException here.
        val newProductDetails =
            newAppStoreProductDetails.appStoreSpecificObject as ProductDetails
        billingManager.pendingProductDetails = newProductDetails

        // Only under DEFERRED is the old product id also mapped to purchaseProduct, so a lookup by
        // either id finds it.
        if (flowMode == BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED) {
            billingManager.putProduct(oldProductId, purchaseProduct)
        }
        // store the purchase product for the new product id
        billingManager.putProduct(
            newAppStoreProductDetails.productId,
            purchaseProduct,
        )

        // Construct the params for the billing flow
        val productDetailParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(newProductDetails)
                    .setOfferToken(offerToken).build(),
            )
        // Setting the old purchase token makes Play Billing treat this as a replacement of that
        // subscription, using flowMode, rather than as an extra purchase.
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailParamsList)
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseToken)
                        .setSubscriptionReplacementMode(
                            flowMode,
                        )
                        .build(),
                ).build()

        AdobeLogger.log(
            Level.DEBUG,
            TAG,
            "PayWall Google's launchBillingFlow START Time: " + System.currentTimeMillis(),
            null,
        )
        // Notify UI that purchase is in progress
        billingManager.updatePayWallState(
            billingManager.payWallState,
            AdobePayWallStateListener.PayWallStateProgress.onStart,
            newProductDetails.productId,
            purchaseProduct.promoId,
            null,
            0,
        )
        // Trigger change plan flow on the given activity
        CoroutineScope(Dispatchers.Main).launch {
            // run() returns before the billing flow starts; the launch is posted to the main
            // thread, where Play Billing expects launchBillingFlow.
            ChangePlanPurchaseFlowRequest(billingManager, activity, billingFlowParams, newProductDetails).run()
        }
    }

    /**
     * The tag matches the manager's, so these logs group with the other billing logs.
     */
    companion object {
        private const val TAG = "BillingManager"
    }
}
