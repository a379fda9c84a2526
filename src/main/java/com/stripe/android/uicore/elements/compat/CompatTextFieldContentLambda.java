/*
 * Stores the fourteen arguments of a CompatTextField call plus a change-flag word, and replays
 * that call when invoked with a Composer. invoke() checks both of its arguments by casting, builds
 * the flag word from the stored one with bit 0 set, and passes it and the stored values through
 * unchanged, returning Unit.
 */
package com.stripe.android.uicore.elements.compat;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompatTextFieldContentLambda implements Function2 {
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Typed as the PaddingValues interface, so any implementation is accepted, not only
     * PaddingValuesImpl.
     */
    public final PaddingValues contentPadding;
    /**
     * Public but final, so it cannot change between invocations.
     */
    public final int changed;

    public CompatTextFieldContentLambda(String value, Function2 innerTextField, boolean enabled, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, VisualTransformation visualTransformation, boolean isError, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, PaddingValues contentPadding, int changed) {
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any non-Composer first argument throws ClassCastException; the next statement throws on
        // a null or non-Integer second argument, whose value is otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example a stored 0 becomes 1 and a stored 5 stays 5 before the transform.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        CompatTextFieldKt.CompatTextField(this.value, this.innerTextField, this.enabled, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.isError, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
