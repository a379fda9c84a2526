/*
 * Final main-thread step of the active-subscription query when in-app purchases are included: it
 * hands the merged subscription and in-app list to the manager, then reports success to the
 * caller's callback.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

class AndroidBillingManager$1$1$1$1 implements Runnable {

    public final AndroidBillingManager$1$1$1 parentResponseListener;

    public AndroidBillingManager$1$1$1$1(final AndroidBillingManager$1$1$1 parentResponseListener) {
        this.parentResponseListener = parentResponseListener;
    }

    @Override
    public void run() {
        final AndroidBillingManager$1$1 outerTask = this.parentResponseListener.outerTask;

        outerTask.outer.outer.processPurchases(outerTask.subscriptions);
        outerTask.outer.callback.onResult(true);
    }
}
