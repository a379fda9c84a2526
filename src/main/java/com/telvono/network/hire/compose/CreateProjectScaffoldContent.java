package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.U0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavController;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.hire.viewmodel.CreateProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Scaffold body for the create-project screen. The top bar gets user and onBack. A second slot
 * gets the loading, saving, context, view-model and uiState values. The content slot gets the rest
 * of the form state.
 */
public final class CreateProjectScaffoldContent implements Function2 {
    public final MutableState attachmentState;
    public final State budgetState;
    public final State categoryState;
    public final State deadlineState;
    public final MutableState descriptionState;
    public final State errorState;
    public final FocusManager focusManager;
    public final boolean isLoading;
    public final boolean isSaving;
    public final Context context;
    public final CreateProjectViewModel viewModel;
    public final State uiState;
    public final NavController navController;
    public final MutableState titleState;
    public final BehanceUser user;
    public final Function0 onBack;
    public final State locationState;
    public final SoftwareKeyboardController keyboardController;

    /**
     * The MutableStates for uiState, budget, deadline, location, category and error are kept as
     * read-only State fields. Title, description and attachment stay MutableState.
     */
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
        int intValue = ((Integer) changedValue).intValue();
        // Flags example: changedValue 2 passes q(0, false) and 3 passes q(1, true). When q returns
        // false, composer.H() runs instead of building the Scaffold.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // All three slot lambdas are created anew each time this branch runs, each wrapped by
            // ComposableLambdaKt.c with its own fixed key. The background colour comes from a
            // colour resource.
            ScaffoldKt.a(null, null, ComposableLambdaKt.c(955165372, composer, new TopBarTitleLambda(this.user, this.onBack, 0)), ComposableLambdaKt.c(-1127385987, composer, new U0(this.isLoading, this.isSaving, this.context, this.viewModel, this.uiState)), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ColorResources_androidKt.a(composer, 2131099891), 0L, ComposableLambdaKt.c(442251893, composer, new CreateProjectContent(this.navController, this.viewModel, this.context, this.titleState, this.descriptionState, this.budgetState, this.user, this.deadlineState, this.locationState, this.categoryState, this.focusManager, this.keyboardController, this.attachmentState, this.errorState)), composer, 3456, 12582912, 98291);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
