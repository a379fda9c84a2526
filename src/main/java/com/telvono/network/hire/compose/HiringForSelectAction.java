/*
 * Click action for the hiring-for choice. It logs the tap event and then writes the matching
 * CreateProjectViewModel.HiringFor singleton into the shared state, which readers of that state
 * see on their next read.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;
import com.telvono.network.hire.viewmodel.CreateProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HiringForSelectAction implements Function0 {
    // 0: personal project, otherwise company
    public final int variant;
    public final Context context;
    public final MutableState state;

    public HiringForSelectAction(Context context, MutableState mutableState, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant other than 0, such as 1 or 5, chooses Company. The analytics call runs
        // before the state write in both branches.
        switch (this.variant) {
            case 0:
                HireAnalytics.trackEvent(this.context, AnalyticsEventType.TAP_PERSONAL_PROJECT);
                this.state.setValue(CreateProjectViewModel.HiringFor.Personal.INSTANCE);
                return Unit.INSTANCE;
            default:
                HireAnalytics.trackEvent(this.context, AnalyticsEventType.TAP_COMPANY);
                this.state.setValue(CreateProjectViewModel.HiringFor.Company.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
