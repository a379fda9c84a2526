/*
 * Handles the new-project tap inside a modal bottom sheet: it starts hiding the sheet, logs
 * TAP_NEW_PROJECT and then runs the create-project callback.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HireNewProjectClickAction implements Function0<Unit> {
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
    public final Unit invoke() {
        // launch returns without waiting for hide, so tracking and onCreateProject run while the
        // sheet is still animating; if scope is already cancelled, the hide never runs but the
        // other two steps still do.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> bottomSheetState.hide(continuation));
        HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_NEW_PROJECT);
        this.onCreateProject.invoke();
        return Unit.INSTANCE;
    }
}
