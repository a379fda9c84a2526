/*
 * Supplies the body of the create-project scaffold as a composable function that takes a Composer
 * and a change-flags Integer. It holds the screen's state objects, view model and UI helpers,
 * reads their current values on each run and hands them to
 * CreateProjectScaffoldKt.CreateProjectScaffoldContent, so every recomposition sees fresh values.
 * Attachment taps are routed back through a small lambda that sets attachmentState to true.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.hire.viewmodel.CreateProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateProjectScaffoldContent implements Function2 {
    public final MutableState attachmentState;
    public final State budgetState;
    public final State categoryState;
    /**
     * Read as a nullable Integer and passed on as is, unlike budgetState, which is unboxed with
     * intValue and so must never hold null while this runs.
     */
    public final State deadlineState;
    public final MutableState descriptionState;
    public final State errorState;
    public final FocusManager focusManager;
    public final boolean isLoading;
    public final boolean isSaving;
    public final Context context;
    public final CreateProjectViewModel viewModel;
    /**
     * Read through Boolean.TRUE.equals, so a null value and a false value both become false and
     * neither throws.
     */
    public final State uiState;
    public final NavController navController;
    public final MutableState titleState;
    public final BehanceUser user;
    public final Function0 onBack;
    public final State locationState;
    public final SoftwareKeyboardController keyboardController;

    public CreateProjectScaffoldContent(BehanceUser user, Function0 onBack, boolean isLoading, boolean isSaving, Context context, CreateProjectViewModel viewModel, MutableState uiState,
            NavController navController, MutableState titleState, MutableState descriptionState, MutableState budgetState, MutableState deadlineState, MutableState locationState,
            MutableState categoryState, FocusManager focusManager, SoftwareKeyboardController keyboardController, MutableState attachmentState, MutableState errorState) {
        this.user = user;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.context = context;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.navController = navController;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.budgetState = budgetState;
        this.deadlineState = deadlineState;
        this.locationState = locationState;
        this.categoryState = categoryState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.attachmentState = attachmentState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The cast means changedValue must be a non-null Integer; anything else throws before the
        // composer is consulted.
        int intValue = ((Integer) changedValue).intValue();
        // Flags example: changedValue 2 passes shouldExecute(false, 0) and 3 passes (true, 1).
        // When it returns false, composer.skipToGroupEnd() runs instead of building the Scaffold.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The scaffold itself is the CreateProjectScaffoldContent composable: the user's top
            // bar, the form, and the send bar. The message and the hiring-for choice are read
            // from the view model; the attachments row sets attachmentState.
            MutableState attachmentState = this.attachmentState;
            // Values are pulled from each State at this moment, in argument order: title and
            // description as String, budget as int, deadline as Integer, then the view model's
            // message, the category List and the hiring-for value. A State holding the wrong type
            // throws ClassCastException here.
            CreateProjectScaffoldKt.CreateProjectScaffoldContent(this.user, this.onBack, this.isLoading, this.isSaving,
                    this.context, this.viewModel, this.navController, Boolean.TRUE.equals(this.uiState.getValue()),
                    (String) this.titleState.getValue(), (String) this.descriptionState.getValue(),
                    ((Integer) this.budgetState.getValue()).intValue(), (Integer) this.deadlineState.getValue(),
                    this.viewModel.getMessage().getValue(), (List) this.categoryState.getValue(), this.focusManager,
                    this.keyboardController, this.viewModel.getHiringFor().getValue(), () -> {
                        // The lambda captures the local copy of attachmentState, so it writes to
                        // the same MutableState object the field holds; this lambda only ever
                        // writes TRUE.
                        attachmentState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
