/*
 * Queueable request that asks the billing client for subscription SKU details. It keeps the SKU
 * list, the remaining retry count and the listener, so the response handler can rebuild it for a
 * retry.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

class AndroidBillingManager$4 implements Runnable {


    public final AndroidBillingManager manager;
    public final List<String> skus;
    public final int retryCount;
    public final AppStoreProductDetailsResponseListener listener;

    public AndroidBillingManager$4(final AndroidBillingManager manager, final List<String> skus, final int retryCount, final AppStoreProductDetailsResponseListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.retryCount = retryCount;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The SKUs are copied into a new ArrayList on each run, so each retry builds its
        // parameters afresh from the same skus list.
        final ArrayList<String> skusArrayList = new ArrayList<>(skus);
        final SkuDetailsParams params = new SkuDetailsParams();
        params.a = BillingClient.SkuType.SUBS;
        params.b = skusArrayList;
        manager.billingClient.querySkuDetailsAsync(
                params,
                new AndroidBillingManager$4$1(this));
   }
}
