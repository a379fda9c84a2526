/*
 * Receives the in-app purchase result that follows the subscription query, appends the converted
 * in-app purchases to the shared list, and posts the completion step to the main thread.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class AndroidBillingManager$1$1$1 implements PurchasesResponseListener {

    public final AndroidBillingManager$1$1 outerTask;

    public AndroidBillingManager$1$1$1(final AndroidBillingManager$1$1 outerTask) {
        this.outerTask = outerTask;
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult inAppQueryResult, final List inAppQueryPurchases) {
        // A failed in-app query is not reported as an error: the subscriptions already gathered
        // are still processed and success is still signalled.
        if (inAppQueryResult.a == BillingClient.BillingResponseCode.OK) {
            this.outerTask.subscriptions.addAll(this.outerTask.outer.outer.converter.convertPurchases(BillingClient.SkuType.INAPP, inAppQueryPurchases));
        }

        new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$1$1$1$1(this));
    }
}
