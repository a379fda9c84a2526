/*
 * Function0 that sets flag g of the stored AnimationState to false and returns Unit; both switch
 * branches do the same, so the value of a changes nothing.
 */
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g implements Function0 {
    public final int a;
    public final AnimationState b;

    public g(int i, AnimationState state) {
        a = i;
        b = state;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                b.g = false;
                return Unit.INSTANCE;
            default:
                b.g = false;
                return Unit.INSTANCE;
        }
    }
}
