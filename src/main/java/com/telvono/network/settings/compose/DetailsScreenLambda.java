/*
 * Wraps a later call to either the build details screen or the user details screen as a Compose
 * Function2, giving both the same map and back callback. The constructor used picks the screen,
 * since the two constructors differ only in argument order. invoke casts the composer, ignores the
 * incoming flags and passes updateChangedFlags(1) instead.
 */
package com.telvono.network.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsScreenLambda implements Function2 {
    public final int kind;
    public final Map map;
    public final Function0 onBack;

    /**
     * Map-first order selects kind 0, the build details screen; the trailing int is not stored.
     */
    public DetailsScreenLambda(Map map, Function0 onBack, int i) {
        this.kind = 0;
        this.map = map;
        this.onBack = onBack;
    }

    /**
     * Callback-first order selects kind 1, the user details screen.
     */
    public DetailsScreenLambda(Function0 onBack, Map map, int i) {
        this.kind = 1;
        this.onBack = onBack;
        this.map = map;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                BuildDetailsScreenKt.BuildDetailsScreen(this.map, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                UserDetailsScreenKt.UserDetailsScreen(this.onBack, this.map, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
