/*
 * Starts a details query for the given subscription product ids, with retryCount retries left for
 * transient failures. The response goes to a ProductDetailsQueryListener built from the same
 * arguments, and that listener may queue this runnable again with a lower count.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

internal class ProductDetailsQueryRunnable(
    private val retryCount: Int,
    private val listener: AppStoreProductDetailsResponseListener,
    private val billingManager: GoogleBillingManager,
    private val productIds: List<String>?,
) : Runnable {
    override fun run() {
        // Null or empty ids end the run early with an OK result built here and an empty list, so
        // the listener is answered without contacting Play Billing.
        if (productIds.isNullOrEmpty()) {
            val emptyResponse =
                AppStoreBillingResult(BillingClient.BillingResponseCode.OK, "ok")
            listener.onProductDetailsResponse(emptyResponse, emptyList<AppStoreProductDetails<*>>())
            return
        }
        val productList: MutableList<QueryProductDetailsParams.Product> =
            mutableListOf()
        // Every id is queried as type SUBS, so in-app products are never requested here.
        for (product: String in productIds) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product).setProductType(
                        BillingClient.ProductType.SUBS,
                    ).build()
            productList.add(queryProductDetailsParams)
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingManager.billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams,
            ProductDetailsQueryListener(retryCount, listener, billingManager, productIds),
        )
    }
}
