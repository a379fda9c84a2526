/*
 * Holds the arguments of one of two composable calls and replays that call when invoked. The
 * Modifier-first constructor sets kind 1 for the checkbox element, and the Function0-first
 * constructor sets kind 0 for the form buttons. invoke casts the shared fields back to each
 * callee's parameter types, passes its first argument as the Composer, ignores the second and
 * returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.telvono.becomponents.compose.ui.organism.BeFormButtonsKt;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormComposableWrapper implements Function2 {
    public final int kind;
    public final Function callback;
    public final Object content;

    public final Modifier modifier;

    public final String label;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final int changedBits;

    public final int defaultBits;

    public FormComposableWrapper(final Modifier touchTargetModifier, final String errorMessage, final boolean showErrorMessage, final String label, final boolean enabled, final Function1<? super Boolean, Unit> onValueChange, final int i, final int i2) {
        kind = 1;
        this.modifier = touchTargetModifier;
        // For the checkbox kind, the label field holds the error message and content holds the
        // label text. invoke reads them back in exactly this order, so swapping either assignment
        // would swap the two strings passed to the checkbox.
        this.label = errorMessage;
        this.firstFlag = showErrorMessage;
        this.content = label;
        this.secondFlag = enabled;
        this.callback = onValueChange;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    public FormComposableWrapper(final Function0<Unit> onNegative, final Modifier modifier, final String label, final Function0<Unit> onPositive, final boolean enabled, final boolean enabled2, final int i, final int i2) {
        kind = 0;
        this.content = onNegative;
        this.modifier = modifier;
        this.label = label;
        this.callback = onPositive;
        this.firstFlag = enabled;
        this.secondFlag = enabled2;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

            switch (this.kind) {
                case 0:
                    // Both branches set the lowest bit of changedBits before passing it on. This
                    // branch hands the result over directly, while the checkbox branch routes it
                    // through RecomposeScopeImplKt.a first; defaultBits is forwarded unchanged in
                    // both.
                    BeFormButtonsKt.BeFormButtons((Function0<Unit>) this.content, this.modifier, (String) this.label, (Function0<Unit>) this.callback, this.firstFlag, this.secondFlag, (Composer) p0, this.changedBits | 0x1, this.defaultBits);
                    return Unit.INSTANCE;
                default:
                CheckboxElementUIKt.a(this.modifier, (String) this.label, this.firstFlag, (String) this.content, this.secondFlag, (Function1<? super Boolean, Unit>) this.callback, (Composer) p0, RecomposeScopeImplKt.a(this.changedBits | 0x1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
