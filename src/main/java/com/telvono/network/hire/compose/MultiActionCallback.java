/*
 * Three unrelated click callbacks share this type, chosen by variant, and each branch casts the
 * three Object fields differently. A caller must store the types that branch expects, or the cast
 * throws ClassCastException. Variant 0 ends an upload flow, variant 1 drops focus and the
 * keyboard, and any other value logs a tap before selecting a brief on the freelance view model.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel;
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class MultiActionCallback implements Function0 {
    // 0: cancel uploads, 1: hide keyboard, otherwise open existing project
    public final int variant;
    /**
     * Holds the upload view model, focus manager or Context, depending on variant. The second and
     * third fields likewise change meaning per branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionCallback(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                UploadAttachmentsViewModel uploadAttachmentsViewModel = (UploadAttachmentsViewModel) this.first;
                Function0 callback = (Function0) this.second;
                MutableState mutableState = (MutableState) this.third;
                // The flag is cleared before the cancel call, so it already reads false if
                // cancelAllAndClear or the callback throws.
                mutableState.setValue(Boolean.FALSE);
                // The uploads are cancelled and cleared in the view model's own scope.
                uploadAttachmentsViewModel.cancelAllAndClear(null);
                // The callback runs only after cancelAllAndClear has returned.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                FocusManager focusManager = (FocusManager) this.first;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.second;
                MutableState mutableState = (MutableState) this.third;
                // Passing true forces focus off even where the focused element would otherwise
                // keep it.
                focusManager.clearFocus(true);
                // The keyboard controller can be null, so hide is guarded. The state is set to
                // true either way.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.first;
                HireFreelanceViewModel hireFreelanceViewModel = (HireFreelanceViewModel) this.second;
                FreelanceBriefPublicInfo freelanceBriefPublicInfo = (FreelanceBriefPublicInfo) this.third;
                // The analytics event is sent before the selection.
                HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_EXISTING_PROJECT);
                hireFreelanceViewModel.selectBrief(freelanceBriefPublicInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
