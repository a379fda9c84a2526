/*
 * Kotlin one-argument callback that stores a Boolean in one of two toggle states on
 * ThreadSettingsAttachmentsViewModel: firstToggleState for variant 0 and secondToggleState for any
 * other.
 */
package com.telvono.network.inbox.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSettingsToggleHandler implements Function1 {
    public final int variant;
    public final ThreadSettingsAttachmentsViewModel viewModel;

    public ThreadSettingsToggleHandler(ThreadSettingsAttachmentsViewModel threadSettingsAttachmentsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = threadSettingsAttachmentsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a Boolean or null; any other type fails the cast with
        // ClassCastException.
        Boolean enabled = (Boolean) value;
        switch (this.variant) {
            case 0:
                this.viewModel.firstToggleState.setValue(enabled);
                return Unit.INSTANCE;
            default:
                this.viewModel.secondToggleState.setValue(enabled);
                return Unit.INSTANCE;
        }
    }
}
