/*
 * Click action that submits the create-project form. It hands the view model, the completion
 * callback and five form states to HiringForScreenKt.validateAndSubmit, which decides from them
 * what to do.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.MutableState;

import com.telvono.network.hire.viewmodel.CreateProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateProjectSetupAction implements Function0 {
    public final int variant;
    public final CreateProjectViewModel model;
    public final MutableState descriptionState;
    public final MutableState titleState;
    public final MutableState detailState;
    public final MutableState budgetState;
    public final MutableState hiringState;
    public final Function0 onClick;

    /**
     * The parameter order differs from the field order. Callers must pass the hiring, title,
     * detail, description and budget states in exactly this order, because they are forwarded to
     * validateAndSubmit in that order.
     */
    public CreateProjectSetupAction(CreateProjectViewModel createProjectViewModel, Function0 onClick, MutableState hiringState, MutableState titleState, MutableState detailState, MutableState descriptionState, MutableState budgetState, int variant) {
        this.variant = variant;
        this.model = createProjectViewModel;
        this.onClick = onClick;
        this.hiringState = hiringState;
        this.titleState = titleState;
        this.detailState = detailState;
        this.descriptionState = descriptionState;
        this.budgetState = budgetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call with the same arguments, so the variant value does not
        // change the result.
        switch (this.variant) {
            case 0:
                HiringForScreenKt.validateAndSubmit(this.model, this.onClick, this.hiringState, this.titleState, this.detailState, this.descriptionState, this.budgetState);
                return Unit.INSTANCE;
            default:
                HiringForScreenKt.validateAndSubmit(this.model, this.onClick, this.hiringState, this.titleState, this.detailState, this.descriptionState, this.budgetState);
                return Unit.INSTANCE;
        }
    }
}
