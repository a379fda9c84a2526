/*
 * Handles the in-app purchase-history response that follows the subscription history query. Each
 * in-app record is converted, tagged with the in-app product type and appended to the shared
 * purchase list. The whole list is then posted to the listener on the main thread.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;

class AndroidBillingManager$7$1 implements PurchaseHistoryResponseListener {

    public final AndroidBillingManager$7 outer;

    public AndroidBillingManager$7$1(final AndroidBillingManager$7 outer) {
        this.outer = outer;
    }

    @Override
    public void onPurchaseHistoryResponse(final BillingResult inAppBillingResult, final ArrayList inAppPurchaseHistoryRecords) {
        // There is no retry or result check here: the listener is always called, and it receives
        // this in-app query's result rather than the subscription query's.
        if (null != inAppPurchaseHistoryRecords) {
            for (final PurchaseHistoryRecord record: (ArrayList<PurchaseHistoryRecord>) inAppPurchaseHistoryRecords) {
                final AppStorePurchase.AppStorePurchaseBuilder aspBuilder =
                        new AppStorePurchase.AppStorePurchaseBuilder(record.a, record.a(), (String) record.b().get(0));
                aspBuilder.purchaseToken = record.b;
                aspBuilder.productType = BillingClient.SkuType.INAPP;
                aspBuilder.autoRenewing = false;

                outer.purchases.add(new AppStorePurchase(aspBuilder));
            }
        }

        new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$8(outer.listener, inAppBillingResult, outer.purchases));
    }
}
