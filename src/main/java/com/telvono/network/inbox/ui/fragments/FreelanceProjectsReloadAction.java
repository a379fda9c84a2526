/*
 * Zero-argument callback that asks the freelance projects view model to refresh its projects. Both
 * mode branches make the same call and return Unit.
 */
package com.telvono.network.inbox.ui.fragments;

import com.telvono.network.inbox.viewmodels.FreelanceProjectsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreelanceProjectsReloadAction implements Function0 {
    public final int mode;
    /**
     * Held by a strong reference, so the view model stays reachable as long as this callback does.
     */
    public final FreelanceProjectsViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.refreshProjects();
                return Unit.INSTANCE;
            default:
                this.viewModel.refreshProjects();
                return Unit.INSTANCE;
        }
    }

    public FreelanceProjectsReloadAction(FreelanceProjectsViewModel freelanceProjectsViewModel, int mode) {
        this.mode = mode;
        viewModel = freelanceProjectsViewModel;
    }
}
