/*
 * Main-thread failure path of the active-subscription query: it forwards the billing response code
 * to the manager's update listener, then reports failure to the caller's callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.android.billingclient.api.BillingResult;

class AndroidBillingManager$1$3 implements Runnable {

    public final AndroidBillingManager$1 outer;
    public final BillingResult            result;

    public AndroidBillingManager$1$3(final AndroidBillingManager$1 outer, final BillingResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        outer.outer.billingUpdatesListener.onBillingError(result.a);
        outer.callback.onResult(false);
    }
}
