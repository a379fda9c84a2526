/*
 * Main-thread completion of the active-subscription query when only subscriptions are wanted: it
 * processes the converted list and reports success to the callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import java.util.ArrayList;

class AndroidBillingManager$1$2 implements Runnable {

    public final AndroidBillingManager$1 outer;
    public final ArrayList subscriptions;

    public AndroidBillingManager$1$2(final AndroidBillingManager$1 outer, final ArrayList subscriptions) {
        this.outer = outer;
        this.subscriptions = subscriptions;
    }

    @Override
    public void run() {
        outer.outer.processPurchases(subscriptions);
        outer.callback.onResult(true);
    }
}
