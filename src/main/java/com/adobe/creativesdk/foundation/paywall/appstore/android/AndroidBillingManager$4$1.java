/*
 * Handles the SKU details response. A retryable code with retries left queues a fresh request for
 * the same SKUs, with the count reduced by one. Any other outcome, including a retryable code at
 * zero retries, is posted to the main thread for delivery.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class AndroidBillingManager$4$1 implements SkuDetailsResponseListener {

    public final AndroidBillingManager$4 outer;

    public AndroidBillingManager$4$1(final AndroidBillingManager$4 outer) {
        this.outer = outer;
    }

    @Override
    public void onSkuDetailsResponse(final BillingResult billingResult, final ArrayList skuDetailsList) {
        // isRetryableResponseCode decides from the code alone, checking it against five codes.
        if (outer.retryCount > 0 && AndroidBillingManager.isRetryableResponseCode(outer.manager, billingResult.a)) {
            final List<String> skus = outer.skus;
            final AppStoreProductDetailsResponseListener listener = outer.listener;

            outer.manager.executeServiceRequest(new AndroidBillingManager$4(outer.manager, skus, outer.retryCount - 1, listener));

        } else {
            new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$4$1$1(this, billingResult, skuDetailsList));
        }
    }
}
