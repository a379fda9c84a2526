/*
 * Handles four tap actions chosen by caseIndex, each pairing the stored callback with either an
 * analytics event or a connectivity check. Case 0 logs TAP_FULLTIME_LOCATION before the callback,
 * and case 2 logs TAP_PHOTO_VIDEO after it. Case 3 and any other index log TAP_DOCUMENTS after the
 * callback, and case 1 runs the callback only when the device is online. The two constructors
 * differ only in parameter order and set the same three fields.
 */
package com.telvono.network.hire.compose;

import android.content.Context;
import android.widget.Toast;

import com.telvono.becore.utils.NetworkUtils;
import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HireTapActionLambda implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final Function0 callback;

    public HireTapActionLambda(Context context, Function0 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.callback = callback;
    }

    public HireTapActionLambda(Function0 callback, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                HireAnalytics analytics = HireAnalytics.INSTANCE;
                AnalyticsEventType type = AnalyticsEventType.TAP_FULLTIME_LOCATION;
                analytics.getClass();
                // Logging comes first here, so the event is recorded even if the callback throws;
                // in cases 2 and 3, a throwing callback means no event is logged.
                HireAnalytics.trackEvent(this.context, type);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkUtils.instance.getClass();
                Context context = this.context;
                if (!NetworkUtils.isConnected(context)) {
                    // Offline taps show a short toast from a string resource and never reach the
                    // callback.
                    Toast.makeText(context, context.getString(2132084918), Toast.LENGTH_SHORT).show();
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                HireAnalytics analytics = HireAnalytics.INSTANCE;
                AnalyticsEventType type = AnalyticsEventType.TAP_PHOTO_VIDEO;
                analytics.getClass();
                HireAnalytics.trackEvent(this.context, type);
                return Unit.INSTANCE;
            }
            case 3:
            default: {
                this.callback.invoke();
                HireAnalytics analytics = HireAnalytics.INSTANCE;
                AnalyticsEventType type = AnalyticsEventType.TAP_DOCUMENTS;
                analytics.getClass();
                HireAnalytics.trackEvent(this.context, type);
                return Unit.INSTANCE;
            }
        }
    }
}
