/*
 * Restart lambda for three composables that take (text, enabled, onClick, composer, flags). Each
 * branch calls its target with the captured text, enabled flag and click callback and a fixed flag
 * value.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.verification.VerificationBodyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStringToggleContent implements Function2 {
    // selects which composable this lambda restarts
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;

    public ComposeStringToggleContent(String text, boolean enabled, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 calls BudgetScreenKt.BudgetOptionRow, 1 calls
        // HiringForScreenKt.HiringForOption, and any other value calls VerificationBodyKt.a.
        switch (this.variant) {
            case 0: {
                String text = this.text;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from the constant 1 and not from captured state, so each restart
                // of this branch passes the same value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BudgetScreenKt.BudgetOptionRow(text, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = this.text;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // This call's arguments are identical to the budget branch; only the target
                // composable differs.
                HiringForScreenKt.HiringForOption(text, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Every variant outside 0 and 1 ends up here, with the same argument order as the
                // other two branches.
                VerificationBodyKt.a(text, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
