/*
 * Hands each broadcast it receives, together with its context, straight to the Adobe Analytics SDK
 * for referrer processing.
 */
package com.telvono.network.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public class GPBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.processReferrer(context, intent);
    }
}
