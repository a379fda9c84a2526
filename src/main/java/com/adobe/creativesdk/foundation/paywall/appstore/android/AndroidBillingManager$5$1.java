/*
 * Runnable that stores an enclosing request and billing flow parameters; calling run throws
 * NullPointerException.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.android.billingclient.api.BillingFlowParams;

class AndroidBillingManager$5$1 implements Runnable {

    public final AndroidBillingManager$5 outer;
    public final BillingFlowParams params;

    public AndroidBillingManager$5$1(final AndroidBillingManager$5 outer, final BillingFlowParams params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void run() {
        throw new NullPointerException();
    }
}
