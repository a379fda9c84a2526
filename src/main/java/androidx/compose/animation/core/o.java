/*
 * Function1 used as a disposable-effect body. It ignores its scope argument and returns an
 * onDispose handle bound to the stored transition. Kind 0 returns the rememberTransition handle,
 * and every other kind returns the updateTransition handle.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    public final int a;
    public final Transition b;

    public o(Transition transition, int i) {
        a = i;
        b = transition;
    }

    @Override
    public final Object invoke(Object o1) {
        int kind = a;
        Transition transition = this.b;
        DisposableEffectScope scope = (DisposableEffectScope) o1;
        shared.TransitionSharedValue sharedValue = TransitionKt.a;
        switch (kind) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$3$lambda$2$$inlined$onDispose$1(transition);
        }
    }
}
