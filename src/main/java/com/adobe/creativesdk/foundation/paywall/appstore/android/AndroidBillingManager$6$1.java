/*
 * Runnable that stores an enclosing request, billing flow parameters and SKU details; calling run
 * throws NullPointerException without using any of them.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

class AndroidBillingManager$6$1 implements Runnable {

    public final AndroidBillingManager$6 outer;
    public final BillingFlowParams params;
    public final SkuDetails skuDetails;

    public AndroidBillingManager$6$1(final AndroidBillingManager$6 outer, final BillingFlowParams params, final SkuDetails skuDetails) {
        this.outer = outer;
        this.params = params;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        throw new NullPointerException();
    }
}
