/*
 * Handles a tap that records an analytics event and then opens a hiring screen. Kind 0 records
 * TAP_HIRING_FOR and goes to the HiringFor route; any other kind records TAP_CATEGORIES and goes
 * to Categories. The Context and NavController are fixed at construction and reused on every call.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.navigation.NavController;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.HireActivity;
import com.telvono.network.hire.analytics.HireAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HireTrackedNavigationAction implements Function0 {
    public final Context context;
    public final int kind;
    public final NavController navController;

    public HireTrackedNavigationAction(Context context, NavController navController, int kind) {
        this.kind = kind;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased; 1, -1 or any other value takes the categories branch.
        switch (this.kind) {
            case 0: {
                // Tracking comes first, so the event is recorded even when navController is null
                // and no navigation happens.
                HireAnalytics hireAnalytics = HireAnalytics.INSTANCE;
                AnalyticsEventType eventType = AnalyticsEventType.TAP_HIRING_FOR;
                hireAnalytics.getClass();
                HireAnalytics.trackEvent(this.context, eventType);
                NavController navController = this.navController;
                if (navController != null) {
                    navController.navigate(HireActivity.HireDestination.HiringFor.INSTANCE.getRoute());
                }
                return Unit.INSTANCE;
            }
            default: {
                HireAnalytics hireAnalytics = HireAnalytics.INSTANCE;
                AnalyticsEventType eventType = AnalyticsEventType.TAP_CATEGORIES;
                hireAnalytics.getClass();
                HireAnalytics.trackEvent(this.context, eventType);
                NavController navController = this.navController;
                if (navController != null) {
                    navController.navigate(HireActivity.HireDestination.Categories.INSTANCE.getRoute());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
