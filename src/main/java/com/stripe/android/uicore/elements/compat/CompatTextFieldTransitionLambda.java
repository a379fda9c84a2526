/*
 * Replays a Transition call on a stored TextFieldTransitionScope instead of calling a top-level
 * function as the other compat lambdas do. It keeps the input phase, two long colour values, a
 * content-colour function, the showLabel flag, the content lambda and one change-flag word.
 * invoke() forwards all of them with its Composer and the flag word with bit 0 set.
 */
package com.stripe.android.uicore.elements.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CompatTextFieldTransitionLambda implements Function2 {
    /**
     * Receiver of the Transition call, so a null here fails only when invoke() runs.
     */
    public final TextFieldTransitionScope transitionScope;
    public final InputPhase inputPhase;
    public final long focusedColor;
    public final long unfocusedColor;
    /**
     * A three-argument function, unlike the Function2 slots elsewhere; this class stores it and
     * passes it on without calling it.
     */
    public final Function3 contentColor;
    public final boolean showLabel;
    public final ComposableLambdaImpl content;
    public final int changed;

    public CompatTextFieldTransitionLambda(TextFieldTransitionScope transitionScope, InputPhase inputPhase, long focusedColor, long unfocusedColor, Function3 contentColor, boolean showLabel, ComposableLambdaImpl content, int changed) {
        this.transitionScope = transitionScope;
        this.inputPhase = inputPhase;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.contentColor = contentColor;
        this.showLabel = showLabel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer or the cast throws. Its value is not
        // used; the flag word passed on comes from the change flags captured at construction.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TextFieldTransitionScope scope = TextFieldTransitionScope.Companion;
        // For example a stored 2 becomes 3 before the transform, and a stored 3 stays 3.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        this.transitionScope.Transition(this.inputPhase, this.focusedColor, this.unfocusedColor, this.contentColor, this.showLabel, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
