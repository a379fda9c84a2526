/*
 * Stores the arguments of one SignInButton call so Compose can re-run it. When invoked with a
 * Composer, it calls SignInButton again with the same click handler, resources, colour, button
 * type and defaults. The changed mask is recomputed from the stored value each time, and the
 * second argument is ignored.
 */
package com.telvono.network.activity.ui.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInBottomSheetLambda implements Function2 {
    public final Function1 onClick;
    public final int titleRes;
    public final int iconRes;
    public final long backgroundColor;
    public final int textColorRes;
    public final Integer contentDescriptionRes;
    public final int buttonType;
    /**
     * Changed-flags bitmask captured from the original call; it is adjusted before each
     * re-invocation.
     */
    public final int changed;
    /**
     * Default-argument bitmask, passed back to SignInButton unchanged.
     */
    public final int defaults;

    public SignInBottomSheetLambda(Function1 onClick, int titleRes, int iconRes, long backgroundColor, int textColorRes, Integer contentDescriptionRes, int buttonType, int changed, int defaults) {
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.textColorRes = textColorRes;
        this.contentDescriptionRes = contentDescriptionRes;
        this.buttonType = buttonType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // OR-ing 1 sets the lowest bit first, so a stored mask of 6 becomes 7 before
        // updateChangedFlags processes it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignInBottomSheetScreenKt.SignInButton(this.onClick, this.titleRes, this.iconRes, this.backgroundColor, this.textColorRes, this.contentDescriptionRes, this.buttonType, (Composer) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
