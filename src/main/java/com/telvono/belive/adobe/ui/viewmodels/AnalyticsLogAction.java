/*
 * Rx Action that writes a debug log line tagged LiveStreamingViewModel when run. The actionType
 * set at construction is switched on, but 0 and every other value log the same message and return.
 */
package com.telvono.belive.adobe.ui.viewmodels;

import android.util.Log;

import io.reactivex.functions.Action;

public final class AnalyticsLogAction implements Action {
    public final int actionType;

    public AnalyticsLogAction(int type) {
        this.actionType = type;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.actionType) {
            case 0:
                Log.d("LiveStreamingViewModel", "Successfully sent analytics");
                return;
            default:
                Log.d("LiveStreamingViewModel", "Successfully sent analytics");
                return;
        }
    }
}
