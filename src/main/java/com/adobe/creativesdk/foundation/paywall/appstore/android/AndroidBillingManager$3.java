/*
 * Queueable request for the subscription purchase history. It carries the remaining retry budget
 * and the requester's listener, so the response handler can rebuild it for a retry or deliver the
 * final result.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingClient;

class AndroidBillingManager$3 implements Runnable {

    public final AndroidBillingManager manager;
    public final int retryCount;
    public final AppStorePurchaseHistoryResponseListener listener;

    public AndroidBillingManager$3(final AndroidBillingManager manager, final int retryCount, final AppStorePurchaseHistoryResponseListener listener) {
        this.manager = manager;
        this.retryCount = retryCount;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                new AndroidBillingManager$3$1(this));
    }

}
