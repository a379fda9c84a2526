/*
 * Function0 that passes the stored value b to the stored channel's g method and returns Unit;
 * reading AnimateAsStateKt.a does not affect the result.
 */
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class b_2 implements Function0 {
    public final Channel a;
    public final Object b;

    public b_2(Channel a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        SpringSpec spec = AnimateAsStateKt.a;
        this.a.g(b);
        return Unit.INSTANCE;
    }
}
