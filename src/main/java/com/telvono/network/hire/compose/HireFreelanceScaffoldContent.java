/*
 * Fills one composition pass of the freelance hire screen's scaffold. The captured state is split
 * across three slot lambdas: the top bar gets the user and onBack, and the bottom bar gets the
 * view model, context and budget state. The body gets those same three plus the location state,
 * the focus and keyboard controllers, the expanded-state holder and the user. Passing one budget
 * State object to both keeps the bottom bar and body reading the same value.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HireFreelanceScaffoldContent implements Function2 {
    public final BehanceUser user;
    public final Function0 onBack;
    public final HireFreelanceViewModel viewModel;
    public final Context context;
    public final State budgetState;
    public final State locationState;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState expandedState;

    /**
     * budgetState and locationState arrive as MutableState but are kept as State; this class only
     * passes them on and never writes them.
     */
    public HireFreelanceScaffoldContent(BehanceUser behanceUser, Function0 onBack, HireFreelanceViewModel viewModel, Context context, MutableState budgetState, MutableState locationState, FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, MutableState mutableState) {
        this.user = behanceUser;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.context = context;
        this.budgetState = budgetState;
        this.locationState = locationState;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        // Skip test: when the low two bits of the changed flags equal 2, as in 2 & 3 = 2, the
        // composer may skip; with 3, 3 & 3 = 3, so the body always runs. Bit 0 is passed as the
        // second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OpaqueKey key = ComposerKt.a;
            BehanceUser userArg;
            HireFreelanceViewModel viewModelArg;
            Context contextArg;
            State budgetArg;
            ScaffoldKt.a(
                    null, null,
                    ComposableLambdaKt.c(850729090, composer, new UserTopBarLambda(userArg = this.user, onBack, 1)),
                    ComposableLambdaKt.c(2116799875, composer, new HireBottomBarLambda(viewModelArg = this.viewModel, contextArg = this.context, budgetArg = this.budgetState, 0)), null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, ColorResources_androidKt.a(composer, 2131099891), 0L,
                    ComposableLambdaKt.c(1675377019, composer, new HireFreelanceBodyLambda(viewModelArg, locationState, budgetArg, focusManager, keyboardController, expandedState, contextArg, userArg)), composer, 3456, 12582912, 98291);
        } else {
            // A skipped pass must still close the group so the composer's slot positions stay
            // aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
