/*
 * Replays a call to ContextMenuArea_androidKt.a with a stored state, callback, modifier and
 * content when invoked as a Function2 of a Composer and an Integer. The constructor records these
 * together with a changed mask and a variant. invoke passes them back with the mask's lowest bit
 * set, and returns Unit.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    // Selects which branch of invoke() runs; both restart the same composable.
    public final int variant;
    public final ContextMenuState state;
    public final Function0 callback;
    public final Modifier modifier;
    public final Function1 content;
    /**
     * Mask captured at construction. Each branch sets its lowest bit before updateChangedFlags, so
     * 4 becomes 5, and 5 stays 5.
     */
    public final int changed;

    public c_2(ContextMenuState state, Function0 callback, Modifier modifier, Function1 content, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Variant 0 takes the first case and any other value takes default. Both branches make the
        // same call with the same arguments, so the variant value does not change the outcome.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ContextMenuArea_androidKt.a(state, this.callback, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ContextMenuArea_androidKt.a(state, this.callback, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
