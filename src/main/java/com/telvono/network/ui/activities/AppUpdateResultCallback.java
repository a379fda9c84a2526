package com.telvono.network.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.analytics.AnalyticsManager;

public final class AppUpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int index;

    public AppUpdateResultCallback(int i) {
        this.index = i;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // Only index 0 logs anything. Result code -1 is RESULT_OK and 0 is RESULT_CANCELED; 1 is
        // logged as a failure. Any other code is ignored.
        switch (this.index) {
            case 0:
                ActivityResult result = obj;
                int i = result.getResultCode();
                if (i == -1) {
                    AnalyticsManager.logEvent(AnalyticsEventType.APP_UPDATE_SUCCESS);
                    return;
                } else if (i == 0) {
                    AnalyticsManager.logEvent(AnalyticsEventType.APP_UPDATE_CANCELLED);
                    return;
                } else if (i == 1) {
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
