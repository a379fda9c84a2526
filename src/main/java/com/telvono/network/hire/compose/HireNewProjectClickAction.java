package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tap handler for the new-project action. It needs a non-null scope, context and callback.
 */
public final class HireNewProjectClickAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final Function0 onCreateProject;
    public final ModalBottomSheetState bottomSheetState;

    public HireNewProjectClickAction(CoroutineScope scope, Context context, Function0 onCreateProject, ModalBottomSheetState bottomSheetState) {
        this.scope = scope;
        this.context = context;
        this.onCreateProject = onCreateProject;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        HireFreelanceScreenKt$HireFreelanceScreen$6$3$1$1 block = new HireFreelanceScreenKt$HireFreelanceScreen$6$3$1$1(bottomSheetState, null);
        // Order matters: the bottom-sheet block is handed to scope first, then the tap is tracked,
        // then onCreateProject runs.
        BuildersKt.c(this.scope, null, null, block, 3);
        HireAnalytics analytics = HireAnalytics.instance;
        AnalyticsEventType type = AnalyticsEventType.TAP_NEW_PROJECT;
        analytics.getClass();
        HireAnalytics.trackEvent(context, type);
        this.onCreateProject.invoke();
        return Unit.INSTANCE;
    }
}
