/*
 * Replays one CompatTextFieldInteraction call, holding its fourteen arguments and two change-flag
 * words. invoke() sets bit 0 only on the first word before passing both through
 * RecomposeScopeImplKt.a, so the second word keeps its stored bits. Both results go to the call
 * together with the Composer that invoke() was given.
 */
package com.stripe.android.uicore.elements.compat;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompatTextFieldInteractionLambda implements Function2 {
    public final String value;
    /**
     * Held as the concrete ComposableLambdaImpl type rather than Function2, so only that type can
     * be passed in.
     */
    public final ComposableLambdaImpl innerTextField;
    public final VisualTransformation visualTransformation;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    /**
     * Typed as InteractionSource, the supertype, not as MutableInteractionSource as in the other
     * compat lambdas.
     */
    public final InteractionSource interactionSource;
    public final PaddingValuesImpl contentPadding;
    public final Shape shape;
    public final TextFieldColors colors;
    public final int changed;
    /**
     * Second flag word; unlike changed it has no bit forced on before use.
     */
    public final int changed1;

    public CompatTextFieldInteractionLambda(String value, ComposableLambdaImpl innerTextField, VisualTransformation visualTransformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValuesImpl contentPadding, Shape shape, TextFieldColors colors, int changed, int changed1) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first argument throws ClassCastException, and a null or non-Integer second
        // argument throws in the next statement.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example a changed of 4 becomes 5 here, while a changed1 of 4 stays 4 in the next
        // step.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        CompatTextFieldKt.CompatTextFieldInteraction(this.value, this.innerTextField, this.visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.shape, this.colors, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
