/*
 * Function1 whose int field a picks one of six behaviours, using the two stored objects b and c
 * and the single call argument. Five kinds cast the argument to a DisposableEffectScope. Those
 * kinds return an onDispose handle object bound to the stored objects, and most of them register
 * something first. The remaining kind instead runs a stored callback with values read from an
 * AnimationScope.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class l_2 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(int i, Object o, Object o1) {
        a = i;
        b = o;
        c = o1;
    }

    /**
     * The parameter order differs from the other constructor: the transition goes into c and the
     * other object into b, so the cases below read the transition from the second slot.
     */
    public l_2(Transition transition, Object o, int i) {
        a = i;
        c = transition;
        b = o;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = a;
        Object first = this.b;
        Object second = this.c;
        switch (kind) {
            // Kind 0 starts a coroutine in the stored scope with UNDISPATCHED start, so its body
            // begins running in the caller before its first suspension, and then returns the
            // dispose handle.
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Transition transition = (Transition) second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) o;
                    BuildersKt.c(scope, null, CoroutineStart.UNDISPATCHED,
                            new Transition$animateTo$1$1$1(transition, null), 1);
                    return new Transition$animateTo$lambda$17$lambda$16$$inlined$onDispose$1();
                }
            // Kind 1 passes the state to transition.a.b and sets transition.b to true before
            // returning a handle that holds both the transition and the state.
            case 1:
                {
                    InfiniteTransition transition = (InfiniteTransition) first;
                    InfiniteTransition.TransitionAnimationState state = (InfiniteTransition.TransitionAnimationState) second;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    transition.a.b(state);
                    MutableState flag = transition.b;
                    Boolean enabled = Boolean.TRUE;
                    ((SnapshotMutableStateImpl) flag).setValue(enabled);
                    return new InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1(transition,
                            state);
                }
            // Kind 2 calls the stored two-argument function with the current value held in scope.e
            // and with scope.f converted by the converter's b() function.
            case 2:
                {
                    Function2 function = (Function2) first;
                    TwoWayConverter converter = (TwoWayConverter) second;
                    AnimationScope scope = (AnimationScope) o;
                    function.invoke(((SnapshotMutableStateImpl) scope.e).getValue(), converter.b().invoke(scope.f));
                    return Unit.INSTANCE;
                }
            // Kind 3 adds the child to the transition's list j; the handle keeps both objects.
            case 3:
                {
                    Transition transition = (Transition) second;
                    Transition child = (Transition) first;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    shared.TransitionSharedValue sharedValue = TransitionKt.a;
                    transition.j.add(child);
                    return new TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1(transition,
                            child);
                }
            // Kind 4 registers nothing here and only returns a handle bound to the transition and
            // the deferred animation.
            case 4:
                {
                    Transition transition = (Transition) second;
                    Transition.DeferredAnimation animation = (Transition.DeferredAnimation) first;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    shared.TransitionSharedValue sharedValue = TransitionKt.a;
                    return new TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1(transition,
                            animation);
                }
            // The default branch covers kind 5 and any other value: it adds the state to the
            // transition's list i and returns a handle for both.
            default:
                {
                    Transition transition = (Transition) second;
                    Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) first;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    shared.TransitionSharedValue sharedValue = TransitionKt.a;
                    transition.i.add(state);
                    return new TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1(transition,
                            state);
                }
        }
    }
}
