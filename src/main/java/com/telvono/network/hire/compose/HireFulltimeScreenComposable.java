/*
 * Recomposes the full-time hire content with the arguments captured at construction. invoke casts
 * its first argument to Composer and null-checks the incoming int without using it. It then passes
 * the seven captured values plus that composer to HireFulltimeContent.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HireFulltimeScreenComposable implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Function1 onTextChange;
    public final String hint;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function1 onValueChange;

    public HireFulltimeScreenComposable(Modifier modifier, String label, Function1 onTextChange, String hint, Function0 onClick, boolean enabled, Function1 onValueChange, int i) {
        this.modifier = modifier;
        this.label = label;
        this.onTextChange = onTextChange;
        this.hint = hint;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags come from the fixed constant 1573249, not from the incoming int, so every call
        // passes the same changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1573249);
        HireFulltimeScreenKt.HireFulltimeContent(modifier, label, onTextChange, hint, onClick, enabled, onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
