/*
 * Restart lambda that calls one of three composables with the same (boolean, content, composer,
 * flags) shape, chosen by variant: HireFulltimeScreenKt.RemoteCandidatesSwitch, PromoBadgeKt.a or
 * PaymentMethodEmbeddedLayoutUIKt.a. The captured enabled flag, content and changedFlags are
 * passed back in unchanged, except that bit 0 is set on the flags.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.ui.PromoBadgeKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    // selects which composable this lambda restarts
    public final int variant;
    public final boolean enabled;
    /**
     * Its type depends on variant: a Function1 for 0, a ComposableLambdaImpl for 1, and a
     * ResolvableString for any other value. A mismatch throws ClassCastException at the cast.
     */
    public final Object content;
    public final int changedFlags;

    public ComposeContentInvoker(boolean enabled, Object content, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Function1 function1 = (Function1) this.content;
                boolean enabled = this.enabled;
                int flags = this.changedFlags;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OR-ing with 1 sets bit 0 before updateChangedFlags. For example, a captured 4
                // becomes 5, and an odd value such as 7 stays 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HireFulltimeScreenKt.RemoteCandidatesSwitch(enabled, function1, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl promBadgeText = (ComposableLambdaImpl) this.content;
                boolean enabled = this.enabled;
                int flags = this.changedFlags;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PromoBadgeKt.a(enabled, promBadgeText, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here and runs the same steps in a single
            // expression.
            default:
                PaymentMethodEmbeddedLayoutUIKt.a(this.enabled, (ResolvableString) this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
