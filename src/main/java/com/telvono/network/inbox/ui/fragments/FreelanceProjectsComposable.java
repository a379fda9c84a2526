/*
 * Composable callback that carries a click lambda. Mode 0 draws an icon button with start padding,
 * using the click lambda and a shared icon lambda, and mode 1 shows the retry placeholder with the
 * lambda. The composer arrives as the first argument and an int as the second.
 */
package com.telvono.network.inbox.ui.fragments;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreelanceProjectsComposable implements Function2 {
    public final int mode;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object notification) {
        int intValue = ((Integer) notification).intValue();
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The branch depends on q, called with bit 0 of the int and with whether its two
                // low bits are other than 2; for 6 both are 0 and false, since 6 & 3 is 2.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.F;
                    Dp.Companion dpCompanion = Dp.b;
                    Modifier modifier = PaddingKt.m(companion, 8, 0.0f, 0.0f, 0.0f, 14);
                    ComposableSingletons$FreelanceProjectsFragmentKt.INSTANCE.getClass();
                    ComposableLambdaImpl icon = ComposableSingletons$FreelanceProjectsFragmentKt.lambda3;
                    IconButtonKt.a(this.onClick, modifier, false, null, icon, composer, 24624, 12);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.onClick;
                // The placeholder always gets 1 passed through RecomposeScopeImplKt.a; the
                // incoming int is not used in this branch.
                FreelanceProjectsFragmentKt.RetryPlaceholder(function0, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored. This constructor always selects mode 1, the retry placeholder,
     * while the one-argument constructor selects mode 0.
     */
    public FreelanceProjectsComposable(Function0 function0, int i) {
        mode = 1;
        onClick = function0;
    }

    public FreelanceProjectsComposable(Function0 function0) {
        mode = 0;
        onClick = function0;
    }
}
