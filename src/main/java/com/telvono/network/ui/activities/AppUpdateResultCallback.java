/*
 * Turns the result of an app update flow into an analytics event, and the index given at
 * construction decides whether the result is handled at all.
 */
package com.telvono.network.ui.activities;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.analytics.AnalyticsManager;

public final class AppUpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int index;

    public AppUpdateResultCallback(int index) {
        this.index = index;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only index 0 logs anything. Result code 1 is logged as a failure. Any other code is
        // ignored.
        switch (this.index) {
            case 0:
                // RESULT_OK is -1 and RESULT_CANCELED is 0 on Android, so none of the three checks
                // overlap; for example, a result of -1 logs APP_UPDATE_SUCCESS and returns at
                // once.
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    AnalyticsManager.logEvent(AnalyticsEventType.APP_UPDATE_SUCCESS);
                    return;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    AnalyticsManager.logEvent(AnalyticsEventType.APP_UPDATE_CANCELLED);
                    return;
                } else if (resultCode == 1) {
                    AnalyticsManager.logEvent(AnalyticsEventType.APP_UPDATE_FAILED);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
