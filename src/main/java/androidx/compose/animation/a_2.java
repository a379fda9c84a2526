/*
 * Builds the graphics-layer block for an enter/exit animation from up to three optional deferred
 * animations: alpha, scale and transform origin. Each present animation is turned into animation
 * data whose target values come from the stored enter and exit specs. The transform origin is
 * first worked out from the scale specs, using the transition's current state to choose which side
 * is checked first. All three data objects, any of which may be null, are then handed to one block
 * object, which is returned.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.jvm.functions.Function1;

public final class a_2 implements GraphicsLayerBlockForEnterExit {
    public final Transition.DeferredAnimation a;
    public final Transition.DeferredAnimation b;
    public final Transition c;
    public final EnterTransition d;
    public final ExitTransition e;
    public final Transition.DeferredAnimation f;

    public a_2(Transition.DeferredAnimation a, Transition.DeferredAnimation b, Transition c, EnterTransition d,
            ExitTransition e, Transition.DeferredAnimation f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Function1 a() {
        TwoWayConverter converter = EnterExitTransitionKt.a;
        Transition.DeferredAnimation alphaAnimation = this.a;
        EnterTransition enter = this.d;
        ExitTransition exit = this.e;
        Transition.DeferredAnimation.DeferredAnimationData none = null;
        // A missing deferred animation gives null data rather than failing, and that null is
        // passed on to the block as it is.
        Transition.DeferredAnimation.DeferredAnimationData alpha = alphaAnimation != null
                ? alphaAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$1(enter, exit),
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$2(enter, exit)) : null;
        Transition.DeferredAnimation scaleAnimation = this.b;
        Transition.DeferredAnimation.DeferredAnimationData scale = scaleAnimation != null
                ? scaleAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$1(enter, exit),
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$2(enter, exit)) : null;
        // The origin comes from the scale of the side that is currently active, else from the other side.
        TransformOrigin origin;
        // In PreEnter the enter scale is checked first and the exit scale is the fallback, and in
        // every other state the order is reversed; if neither side has a scale, the origin is
        // null.
        if (c.a.a() == EnterExitState.PreEnter) {
            Scale scaleConfig = enter.a().d;
            // The assignment inside the condition runs only when the first scale is null, so the
            // fallback side is read only when it is needed.
            if (scaleConfig == null && (scaleConfig = exit.a().d) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.a(scaleConfig.b);
            }
        } else {
            Scale scaleConfig = exit.a().d;
            if (scaleConfig == null && (scaleConfig = enter.a().d) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.a(scaleConfig.b);
            }
        }
        Transition.DeferredAnimation transformOriginAnimation = this.f;
        // The second factory captures the origin chosen above together with both specs, so it must
        // be built after the origin is decided.
        Transition.DeferredAnimation.DeferredAnimationData transformOrigin = transformOriginAnimation != null
                ? transformOriginAnimation.a(EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$1.a,
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$2(origin, enter, exit)) : none;
        return new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$block$1(alpha, scale, transformOrigin);
    }
}
