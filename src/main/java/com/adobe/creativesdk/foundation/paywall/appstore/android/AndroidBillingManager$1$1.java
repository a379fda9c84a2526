/*
 * Queued request that issues the in-app purchase query, passing itself along so the response
 * handler can reach the subscription list and the original callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

class AndroidBillingManager$1$1 implements Runnable {

    public final AndroidBillingManager$1 outer;
    /**
     * Mutable list shared with the in-app response handler, which appends to it before processing.
     */
    public final ArrayList subscriptions;

    public AndroidBillingManager$1$1(final AndroidBillingManager$1 outer, final ArrayList subscriptions) {
        this.outer = outer;
        this.subscriptions = subscriptions;
    }

    @Override
    public void run() {
        outer.outer.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new AndroidBillingManager$1$1$1(this));
    }
}
