/*
 * Runs one of two actions, chosen by kind, when called with no arguments. Kind 0 handles a tap on
 * the attachments entry: it records a TAP_ATTACHMENTS analytics event, then navigates when
 * attachments exist, or flags an error and dismisses input focus when there are none. Any other
 * kind reads the current values of five sources held in the fields and passes them, in order, to a
 * ProjectMultiActionFunction. All six fields are typed Object and cast inside invoke, so the
 * constructor's arguments must match the types the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.beprojects.viewer.ui.views.ProjectMultiActionFunction;
import com.telvono.network.hire.HireActivity;
import com.telvono.network.hire.analytics.HireAnalytics;
import com.stripe.android.uicore.utils.FlowToStateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class AttachmentsTapAction implements Function0 {
    /**
     * The six slots change meaning with kind. For kind 0 they hold the Context, attachment List,
     * NavController, FocusManager, keyboard controller and error MutableState that their names
     * suggest. For other kinds, context holds the function and the rest hold StateFlows, except
     * keyboardController, which holds a FlowToStateFlow.
     */
    public final Object attachments;
    public final Object context;
    public final Object focusManager;
    public final int kind;
    public final Object navController;
    public final Object showErrorState;
    public final Object keyboardController;

    public AttachmentsTapAction(Object context, Object attachments, Object navController, Object focusManager, Object keyboardController, Object showErrorState, int kind) {
        this.kind = kind;
        this.context = context;
        this.attachments = attachments;
        this.navController = navController;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.showErrorState = showErrorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                List attachments = (List) this.attachments;
                NavController navController = (NavController) this.navController;
                FocusManager focusManager = (FocusManager) this.focusManager;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.keyboardController;
                MutableState showErrorState = (MutableState) this.showErrorState;
                // The event is recorded before the list is checked, so a tap counts whether it
                // navigates, does nothing or shows the error.
                HireAnalytics hireAnalytics = HireAnalytics.instance;
                AnalyticsEventType eventType = AnalyticsEventType.TAP_ATTACHMENTS;
                hireAnalytics.getClass();
                HireAnalytics.trackEvent(context, eventType);
                // A non-empty list goes to UploadedList, or does nothing if navController is null.
                // An empty list calls focusManager.clearFocus(true), hides the keyboard and sets the error
                // state to true. On that path focusManager and showErrorState must be non-null,
                // since only the keyboard controller is null-checked.
                if (!attachments.isEmpty()) {
                    if (navController != null) {
                        NavController.e(navController, HireActivity.HireDestination.UploadedList.INSTANCE.route);
                    }
                } else {
                    focusManager.clearFocus(true);
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                    showErrorState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ProjectMultiActionFunction projectMultiActionFunction = (ProjectMultiActionFunction) this.context;
                // Each getValue is read at the moment of the call, so the function gets a
                // snapshot; a later change to any flow is not seen until invoke runs again.
                StateFlow firstFlow = (StateFlow) this.attachments;
                StateFlow secondFlow = (StateFlow) this.navController;
                StateFlow thirdFlow = (StateFlow) this.focusManager;
                FlowToStateFlow flowToStateFlow = (FlowToStateFlow) this.keyboardController;
                StateFlow lastFlow = (StateFlow) this.showErrorState;
                return projectMultiActionFunction.invoke(firstFlow.getValue(), secondFlow.getValue(), thirdFlow.getValue(), flowToStateFlow.b.invoke(), lastFlow.getValue());
            }
        }
    }
}
