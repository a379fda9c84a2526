/*
 * Main-thread delivery step for the combined purchase history. It wraps the billing client's
 * result in an AppStoreBillingResult and passes it, with the subscription and in-app purchases
 * gathered so far, to the listener, using only the values it was built with.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

class AndroidBillingManager$8 implements Runnable {

    public final AppStorePurchaseHistoryResponseListener listener;
    public final BillingResult result;
    public final ArrayList purchases;

    public AndroidBillingManager$8(final AppStorePurchaseHistoryResponseListener listener, final BillingResult result, final ArrayList purchases) {
        this.listener = listener;
        this.result = result;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        listener.onPurchaseHistoryResult(
                new AppStoreBillingResult(result.a, result.b),
                purchases);
    }
}
