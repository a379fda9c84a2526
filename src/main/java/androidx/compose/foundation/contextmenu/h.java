/*
 * Holds the arguments of one composable call so that call can be run again with a given Composer.
 * Each constructor sets the kind a, stores its arguments in the shared slots g, c, b, d, k and n,
 * and stores the changed flags in e. invoke switches on a and casts each slot back to the type
 * that constructor stored. A slot's meaning depends on a, so one slot holds different types in
 * different cases. The second invoke argument is only checked for null and is otherwise unused.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/* Restarts one of several composables with its captured arguments; the field a selects which one. */
public final class h implements Function2 {
    /**
     * Selects the target in invoke: values 0 to 4 pick the five explicit cases, and 5 or any other
     * value falls to the default branch, which calls PaymentMethodRowButtonKt.b.
     */
    public final int a;
    /**
     * g, c, b, d, k and n are reused across kinds with different types. For example, g is the
     * label String when a is 0 but the Shape when a is 1, so a slot may only be cast the way the
     * case for the current a casts it.
     */
    public final Object g;
    public final Function c;
    public final Object b;
    public final boolean d;
    public final Object k;
    public final Object n;
    /**
     * Changed flags captured from the first call. invoke adds bit 0 to them and passes the result
     * through updateChangedFlags.
     */
    public final int e;

    /**
     * Kind 2 keeps text in g and colors in k, and case 2 reads them back in the order MenuKt.b
     * expects.
     */
    public h(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, int changed) {
        this.a = 2;
        this.g = text;
        this.c = onClick;
        this.b = modifier;
        this.d = enabled;
        this.k = colors;
        this.n = contentPadding;
        this.e = changed;
    }

    /**
     * Kind 1 keeps shape in g and content in n. Here b holds the Modifier that IconButtonKt.b
     * takes first.
     */
    public h(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, int changed) {
        this.a = 1;
        this.b = modifier;
        this.c = onClick;
        this.d = enabled;
        this.g = shape;
        this.k = colors;
        this.n = content;
        this.e = changed;
    }

    /**
     * Kind 4 keeps the scope in b, a slot that most other kinds use for a Modifier, and keeps the
     * state in k.
     */
    public h(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope, boolean focusable, MutableState mutableState, ComposableLambdaImpl content, int changed) {
        this.a = 4;
        this.g = positionProvider;
        this.k = state;
        this.b = scope;
        this.d = focusable;
        this.n = mutableState;
        this.c = content;
        this.e = changed;
    }

    /**
     * Kind 3 keeps tooltip in k and state in n. This is the reverse of kind 4, where the state
     * sits in k.
     */
    public h(PopupPositionProvider positionProvider, ComposableLambdaImpl tooltip, TooltipState state, Modifier modifier, boolean focusable, ComposableLambdaImpl content, int changed) {
        this.a = 3;
        this.g = positionProvider;
        this.k = tooltip;
        this.n = state;
        this.b = modifier;
        this.d = focusable;
        this.c = content;
        this.e = changed;
    }

    /**
     * Kind 0 keeps label in g, leadingIcon in n and onClick in c, matching the argument order case
     * 0 rebuilds for ContextMenuUi_androidKt.c.
     */
    public h(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, int changed) {
        this.a = 0;
        this.g = label;
        this.d = enabled;
        this.k = colors;
        this.b = modifier;
        this.n = leadingIcon;
        this.c = onClick;
        this.e = changed;
    }

    /**
     * Kind 5 keeps contentPadding in g and rowStyle in k; the default case reads both back.
     */
    public h(boolean enabled, PaddingValuesImpl contentPadding, Function3 trailingContent, Modifier modifier, PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark rowStyle, ComposableLambdaImpl content, int changed) {
        this.a = 5;
        this.d = enabled;
        this.g = contentPadding;
        this.n = trailingContent;
        this.b = modifier;
        this.k = rowStyle;
        this.c = content;
        this.e = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case rebuilds the argument list its constructor took, in that order, appends the
        // Composer and the adjusted flags, then returns Unit.
        switch (this.a) {
            case 0:
                // The getClass call below throws NullPointerException when the Integer is null.
                // Its value is otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContextMenuUi_androidKt.c((String) this.g, this.d, (ContextMenuColors) this.k, (Modifier) this.b, (Function3) this.n, (Function0) this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                IconButtonKt.b((Modifier) this.b, (Function0) this.c, this.d, (Shape) this.g, (IconButtonColors) this.k, (Function2) this.n, composer2, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MenuKt.b((ComposableLambdaImpl) this.g, (Function0) this.c, (Modifier) this.b, this.d, (MenuItemColors) this.k, (PaddingValues) this.n, composer3, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TooltipKt.b((PopupPositionProvider) this.g, (ComposableLambdaImpl) this.k, (TooltipState) this.n, (Modifier) this.b, this.d, (ComposableLambdaImpl) this.c, composer4, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTooltipKt.b((PopupPositionProvider) this.g, (TooltipState) this.k, (CoroutineScope) this.b, this.d, (MutableState) this.n, (ComposableLambdaImpl) this.c, composer5, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
            // Covers a equal to 5 and any value outside 0 to 5, although no constructor shown sets
            // such a value.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentMethodRowButtonKt.b(this.d, (PaddingValuesImpl) this.g, (Function3) this.n, (Modifier) this.b, (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithCheckmark) this.k, (ComposableLambdaImpl) this.c, composer6, RecomposeScopeImplKt.updateChangedFlags(this.e | 1));
                return Unit.INSTANCE;
        }
    }
}
