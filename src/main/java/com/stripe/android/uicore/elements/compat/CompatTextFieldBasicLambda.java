/*
 * Carries every argument of one CompatTextFieldBasic call so the call can be replayed later as a
 * two-argument function. The constructor copies nineteen parameters and a change-flag word into
 * final fields. invoke() takes a Composer and an Integer, then calls
 * CompatTextFieldKt.CompatTextFieldBasic with the stored values, the given Composer and a flag
 * word built from the stored one, and returns Unit. No field is reassigned after construction, so
 * each invoke passes the same references.
 */
package com.stripe.android.uicore.elements.compat;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompatTextFieldBasicLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Stored and forwarded as given; nothing here checks maxLines against minLines, so for example
     * minLines 3 with maxLines 1 reaches CompatTextFieldBasic unchanged.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValuesImpl contentPadding;
    /**
     * Read only by invoke(); no other class reaches this word, because it is private.
     */
    private final int changed;

    public CompatTextFieldBasicLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, PaddingValuesImpl contentPadding, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument of another type throws ClassCastException here. The following statement
        // throws if the second argument is null or not an Integer, even though its value is never
        // used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word is derived from the change flags captured at construction.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        // Bit 0 is set before the call: a stored 6 becomes 7 and a stored 7 stays 7, and the
        // result of RecomposeScopeImplKt.a, not the raw word, is what CompatTextFieldBasic
        // receives.
        CompatTextFieldKt.CompatTextFieldBasic(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, updatedChanged);
        // Function2 must return an object, so Unit is returned, and any result from the callee is
        // dropped.
        return Unit.INSTANCE;
    }
}
