/*
 * Replays a CompatTextFieldStyled call whose twenty arguments include a TextFieldValue instead of
 * a plain string, plus an error flag and message, with no placeholder slot. Alongside them it
 * keeps three change-flag words and a defaults mask. invoke() sets bit 0 on only the first flag
 * word, runs all three through RecomposeScopeImplKt.a, and passes defaults through exactly as
 * stored, after the three words.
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
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompatTextFieldStyledLambda implements Function2 {
    /**
     * A TextFieldValue, so what is replayed is the text together with its selection as held at
     * construction.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean isError;
    /**
     * Forwarded as stored, including null; this class does not pair it with isError.
     */
    public final String errorMessage;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValuesImpl contentPadding;
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * The only flag value forwarded without any transform or bit change.
     */
    public final int defaults;

    public CompatTextFieldStyledLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon, boolean isError, String errorMessage, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, PaddingValuesImpl contentPadding, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.errorMessage = errorMessage;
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
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Non-Composer first arguments throw ClassCastException, and the next statement throws on
        // a null or non-Integer second argument.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only this word gets bit 0 set: stored values 8, 8 and 8 enter the transform as 9, 8 and
        // 8.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.a(this.changed2);
        // The argument order has to match CompatTextFieldStyled exactly: stored values, then the
        // Composer, then the three transformed words, then defaults.
        CompatTextFieldKt.CompatTextFieldStyled(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.leadingIcon, this.trailingIcon, this.isError, this.errorMessage, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.contentPadding, composer, updatedChanged, updatedChanged1, updatedChanged2, this.defaults);
        return Unit.INSTANCE;
    }
}
