/*
 * Restart lambda for two composables, chosen by constructor. The user-and-callbacks constructor
 * sets variant 0 and calls HireMessageScreenKt.HireMessageScreen. The TextFieldController
 * constructor sets variant 1 and calls SignUpScreenKt.a. The three Object fields are cast per
 * variant, so each must hold the type its constructor stored.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignUpOrMessageContent implements Function2 {
    // 0: hire message screen, 1: sign-up screen
    public final int variant;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The user, the Function0 and the Function1 go into first, second and third, and they reach
     * HireMessageScreen in that same order with enabled after them.
     */
    public SignUpOrMessageContent(BehanceUser behanceUser, Function0 function0, Function1 function1, boolean enabled, int changedFlags) {
        this.variant = 0;
        this.first = behanceUser;
        this.second = function0;
        this.third = function1;
        this.enabled = enabled;
    }

    /**
     * The email controller, screen state and focus requester fill first, second and third. enabled
     * goes first in the call to SignUpScreenKt.a.
     */
    public SignUpOrMessageContent(boolean enabled, TextFieldController emailController, SignUpScreenState state, FocusRequester consentFocusRequester, int changedFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.first = emailController;
        this.second = state;
        this.third = consentFocusRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                BehanceUser behanceUser = (BehanceUser) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                boolean enabled = this.enabled;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch uses the fixed value 1 and ignores the composer's incoming flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HireMessageScreenKt.HireMessageScreen(behanceUser, function0, function1, enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                TextFieldController emailController = (TextFieldController) this.first;
                SignUpScreenState state = (SignUpScreenState) this.second;
                FocusRequester consentFocusRequester = (FocusRequester) this.third;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch passes the fixed value 3073 instead of 1, so the two screens restart
                // with different flag values.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                SignUpScreenKt.a(this.enabled, emailController, state, consentFocusRequester, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
