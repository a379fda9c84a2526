/*
 * Main-thread handling of the billing connection setup result: on success it marks the manager
 * connected and runs the queued requests in order; on failure it reports the code to the update
 * listener.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

class AndroidBillingManager$2$1 implements Runnable {

    public final AndroidBillingManager$2 outer;
    public final BillingResult result;

    public AndroidBillingManager$2$1(final AndroidBillingManager$2 outer, final BillingResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.a == BillingClient.BillingResponseCode.OK) {
            outer.manager.isConnected = true;
            // The billing client is ready; run the queued requests.
            while (!outer.manager.pendingRunnables.isEmpty()) {
                Runnable action = (Runnable) outer.manager.pendingRunnables.poll();
                if (action != null) {
                    action.run();
                }
            }

       } else {
            outer.manager.billingUpdatesListener.onBillingError(result.a);
        }
        // Reset in both branches so the next runWhenConnected call can start a new connection.
        // After a failed setup the clear drops the waiting requests, so they never run.
        outer.manager.isConnecting = false;
        outer.manager.pendingRunnables.clear();
    }
}
