/*
 * Handles the subscription purchase query started by queryActiveSubscriptions. On success it
 * copies the converted purchases into a new list, then either queues an in-app query that extends
 * that list or posts straight to completion. On failure it posts the error path. Every branch ends
 * with the callback being invoked on the main thread by one of the helper runnables.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.paywall.appstore.SubscriptionQueryCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

class AndroidBillingManager$1 implements PurchasesResponseListener {

    public final AndroidBillingManager outer;
    public final SubscriptionQueryCallback callback;

    public AndroidBillingManager$1(final AndroidBillingManager outer, final SubscriptionQueryCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult subsQueryResult, final List subsQueryPurchases) {
        if (subsQueryResult.a == BillingClient.BillingResponseCode.OK) {
            final ArrayList subscriptions = new ArrayList<>(outer.converter.convertPurchases(BillingClient.SkuType.SUBS, subsQueryPurchases));

            // boolean resource: whether in-app purchases are queried as well
            if (outer.context.getResources().getBoolean(2131034126)) {
                // The list is handed over unprocessed; the in-app step appends to it, processes it
                // and calls the callback.
                outer.executeServiceRequest(new AndroidBillingManager$1$1(this, subscriptions));
           } else {
               new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$1$2(this, subscriptions));
           }

        } else {
            new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$1$3(this, subsQueryResult));
        }
    }
}
