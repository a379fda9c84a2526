/*
 * Receives the Play Billing response to a subscription product-details query and either runs the
 * query again or passes the result on. If the response code is one of five transient failures and
 * retryCount is above zero, it queues a new ProductDetailsQueryRunnable with one fewer retry
 * through billingManager.runWhenReady. The query and this listener then alternate until the
 * retries run out. Any other outcome, success or failure, goes to ProductDetailsResult on the main
 * thread, which hands it to the caller's listener.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * productIds is kept only so that a retry can query the same ids again; it may be null, as the
 * runnable accepts.
 */
internal class ProductDetailsQueryListener(
    private val retryCount: Int,
    private val listener: AppStoreProductDetailsResponseListener,
    private val billingManager: GoogleBillingManager,
    private val productIds: List<String>?,
) : ProductDetailsResponseListener {
    /**
     * Results from a queryProductDetailsAsync.
     *
     * Retries the query on transient failures while retries remain, otherwise
     * delivers the result to [listener].
     * @param billingResult Billing result - status of queryProductDetailsAsync.
     * @param productDetailsList The queried product details.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: QueryProductDetailsResult,
    ) {
        val responseCode = billingResult.responseCode
        // Example: starting from 2, three NETWORK_ERROR responses in a row lead to queries with
        // counts 2, 1 and 0. The third failure arrives with 0, is not retried and is delivered
        // through the else branch.
        if (retryCount > 0 &&
            (
                responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                    responseCode == BillingClient.BillingResponseCode.ERROR ||
                    responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ||
                    responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR ||
                    responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            )
        ) {
            val retries = retryCount - 1
            AdobeLogger.log(
                Level.DEBUG,
                TAG,
                "GoogleBillingManager : queryProductDetailsAsync",
                null,
            )
            // The retry reuses the same listener and product ids, so the caller's listener is
            // reached only after the final attempt.
            billingManager.runWhenReady(
                ProductDetailsQueryRunnable(
                    retryCount = retries,
                    listener = listener,
                    billingManager = billingManager,
                    productIds = productIds,
                ),
            )
        } else {
            AdobeLogger.log(
                Level.DEBUG,
                TAG,
                "GoogleBillingManager : queryProductDetailsAsync result success",
                null,
            )
            // Delivery moves to Dispatchers.Main, so ProductDetailsResult and the listener run on
            // the main thread whatever thread this callback arrives on.
            CoroutineScope(Dispatchers.Main).launch {
                ProductDetailsResult(
                    listener,
                    billingResult,
                    billingManager,
                    productDetailsList,
                ).run()
            }
        }
    }

    companion object {
        private const val TAG = "GoogleBillingManager"
    }
}
