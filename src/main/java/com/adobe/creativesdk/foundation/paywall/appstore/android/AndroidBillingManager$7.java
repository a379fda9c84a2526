/*
 * Queueable request for the in-app purchase history, run after the subscription history has been
 * converted. It carries the growing purchase list and the original listener, so the response
 * handler can append to the list and deliver it.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

class AndroidBillingManager$7 implements Runnable {

    public final AndroidBillingManager manager;
    public final ArrayList purchases;
    public final AppStorePurchaseHistoryResponseListener listener;

    public AndroidBillingManager$7(final AndroidBillingManager manager, final ArrayList purchases, final AppStorePurchaseHistoryResponseListener listener) {
        this.manager = manager;
        this.purchases = purchases;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.INAPP,
                new AndroidBillingManager$7$1(this));
    }
}
