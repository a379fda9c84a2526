/*
 * Handles the subscription purchase-history response. A retryable failure re-issues the query with
 * one fewer retry left. Otherwise the records are converted to AppStorePurchase objects, and then
 * either an in-app history query is queued to extend the list or the result is posted to the
 * listener on the main thread.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;

class AndroidBillingManager$3$1 implements PurchaseHistoryResponseListener {

    public final AndroidBillingManager$3 outer;

    public AndroidBillingManager$3$1(final AndroidBillingManager$3 outer) {
        this.outer = outer;
    }

    @Override
    public void onPurchaseHistoryResponse(final BillingResult billingResult, final ArrayList purchaseHistoryRecords) {
        final int retryCount = outer.retryCount;
        final AppStorePurchaseHistoryResponseListener listener = outer.listener;
        final AndroidBillingManager manager = outer.manager;

        // Example: a request that starts with retryCount 3 and keeps getting a retryable code is
        // queried at 3, 2, 1 and 0. The attempt at 0 falls through and delivers whatever it
        // received.
        if (retryCount > 0 && AndroidBillingManager.isRetryableResponseCode(manager, billingResult.a)) {
            manager.executeServiceRequest(new AndroidBillingManager$3(manager, retryCount - 1, listener));

        } else {
            final ArrayList<AppStorePurchase> purchases = new ArrayList<>();

            // A null record list still produces a delivered, empty purchase list.
            if (null != purchaseHistoryRecords) {
                for (PurchaseHistoryRecord record : (ArrayList<PurchaseHistoryRecord>) purchaseHistoryRecords) {
                    final AppStorePurchase.AppStorePurchaseBuilder aspBuilder =
                            new AppStorePurchase.AppStorePurchaseBuilder(record.a, record.a(), (String) record.b().get(0));
                    aspBuilder.purchaseToken = record.b;
                    aspBuilder.autoRenewing = false;

                    purchases.add(new AppStorePurchase(aspBuilder));
                }
            }

            // boolean resource: whether in-app purchases are queried as well
            if (manager.context.getResources().getBoolean(2131034126)) {
                manager.executeServiceRequest(new AndroidBillingManager$7(manager, purchases, listener));
            } else {
                new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$3$1$1(this, billingResult, purchases));
            }
        }
    }
}
