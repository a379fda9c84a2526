/*
 * Runnable whose run method throws NullPointerException on each call.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

class AndroidBillingManager$6 implements Runnable {


    @Override
    public void run() {
        throw new NullPointerException();
    }
}
