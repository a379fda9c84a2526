/*
 * Main-thread delivery of a product-details query: it converts each of the billing client's SKU
 * details into AppStoreProductDetails and passes them, with the wrapped result, to the requester's
 * listener.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AndroidBillingManager$4$1$1 implements Runnable {

    public final AndroidBillingManager$4$1 outerResponse;
    public final BillingResult result;
    public final ArrayList skuList;

    public AndroidBillingManager$4$1$1(final AndroidBillingManager$4$1 outerResponse, final BillingResult result, final ArrayList skuList) {
        this.outerResponse = outerResponse;
        this.result = result;
        this.skuList = skuList;
    }

    @Override
    public void run() {
        final AndroidBillingManager$4 outer = outerResponse.outer;
        final AppStoreBillingResult billingResult = new AppStoreBillingResult(result.a, result.b);
        final List<AppStoreProductDetails> productDetails;
        // A null details list is delivered as an immutable empty list, so the listener receives a
        // non-null list in both branches.
        if (null != skuList) {
            final ArrayList<AppStoreProductDetails> converted = new ArrayList<>();
            for (SkuDetails details : (List<SkuDetails>) skuList) {
                converted.add(AndroidAppStoreObjectConverter.convertProductDetails(details));
            }
            productDetails = converted;
        } else {
            productDetails = Collections.<AppStoreProductDetails>emptyList();
        }
        outer.listener.onProductDetailsResult(billingResult, productDetails);
    }
}
