/*
 * Passes every received broadcast, with its context and intent, to Adobe Analytics'
 * processReferrer.
 */
package com.telvono.behancefoundation.analytics;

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
