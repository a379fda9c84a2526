/*
 * Main-thread delivery of the purchase history when only subscriptions are queried: it wraps the
 * billing client's result fields in an AppStoreBillingResult and passes it, with the converted
 * purchases, to the requester's listener.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

class AndroidBillingManager$3$1$1 implements Runnable {

    public final AndroidBillingManager$3$1 outerResponse;
    public final BillingResult result;
    public final ArrayList purchases;

    public AndroidBillingManager$3$1$1(final AndroidBillingManager$3$1 outerResponse, final BillingResult result, final ArrayList purchases) {
        this.outerResponse = outerResponse;
        this.result = result;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        outerResponse.outer.listener.onPurchaseHistoryResult(
                new AppStoreBillingResult(result.a, result.b),
                purchases);
    }
}
