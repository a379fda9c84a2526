/*
 * Connection listener that runWhenConnected passes to startConnection. Setup results are moved to
 * the main thread before they touch manager state. A disconnect resets both connection flags and
 * drops queued requests directly, on whatever thread delivers the callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class AndroidBillingManager$2 implements BillingClientStateListener {

    public final AndroidBillingManager manager;

    public AndroidBillingManager$2(final AndroidBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(final BillingResult result) {
        new Handler(Looper.getMainLooper()).post(new AndroidBillingManager$2$1(this, result));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The connection is started again on the next request.
        manager.isConnected = false;
        manager.isConnecting = false;

        manager.pendingRunnables.clear();
    }
}
