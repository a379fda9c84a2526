/*
 * History listener that onPurchasesUpdated uses when a successful update arrives without a
 * purchase list. It records each returned purchase in the manager's map, then completes handling
 * for the records that match the SKU in skuDetails.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;

import java.util.List;

class AndroidBillingManager$9 extends AppStorePurchaseHistoryResponseListener {

    public final AndroidBillingManager manager;

    public AndroidBillingManager$9(final AndroidBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchaseHistoryResult(final AppStoreBillingResult result, final List purchaseHistoryRecords) {
        for (AppStorePurchase purchaseRecord : (List<AppStorePurchase>) purchaseHistoryRecords) {
            // Entries are keyed by productId without product details, so a later record with the
            // same id overwrites an earlier one.
            manager.purchaseInfoMap.put(purchaseRecord.productId, new PurchaseInfo(purchaseRecord, null));
        }

        for (AppStorePurchase purchaseRecord : (List<AppStorePurchase>) purchaseHistoryRecords) {
            // Because there are two loops, every map entry exists before any handlePurchase call.
            // Each record matching the SKU triggers its own handlePurchase.
            if (manager.skuDetails != null && purchaseRecord.productId.equals(manager.skuDetails.a())) {
                final AppStoreProductDetails productDetails = AndroidAppStoreObjectConverter.convertProductDetails(manager.skuDetails);
                // replace data with response of the purchase history query
                manager.handlePurchase(new PurchaseInfo(purchaseRecord, productDetails));
            }
        }

    }
}
