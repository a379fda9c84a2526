/*
 * Function1 whose int a picks one of four behaviours, using the float b and the object c captured
 * at construction. Kind 0 advances a transition from a frame time, scaling the elapsed time by b.
 * Kind 1 configures a graphics layer, and kind 2 sets the closed and open anchors of a drawer. Any
 * other kind emits shifted keylines into a keyline scope. Each call returns Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.carousel.Keyline;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class n implements Function1 {
    public final int a;
    public final float b;
    public final Object c;

    /**
     * The two constructors fill the same fields and differ only in parameter order.
     */
    public n(float f, Object o, int i) {
        a = i;
        b = f;
        c = o;
    }

    public n(Object o, float f, int i) {
        a = i;
        c = o;
        b = f;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.a;
        float amount = this.b;
        Object target = this.c;
        switch (kind) {
            // Kind 0 expects a Long argument, and it does nothing when transition.j() returns
            // true.
            case 0:
                {
                    Transition transition = (Transition) target;
                    long longValue = (Long) o;
                    boolean skipFrame = transition.j();
                    MutableLongState startTime = transition.g;
                    if (!skipFrame) {
                        SnapshotMutableLongStateImpl startTimeImpl = (SnapshotMutableLongStateImpl) startTime;
                        // The first frame records the start time.
                        if (startTimeImpl.b() == Long.MIN_VALUE) {
                            ((SnapshotMutableLongStateImpl) startTime).D(longValue);
                            MutableState state = transition.a.a;
                            Boolean value = Boolean.TRUE;
                            ((SnapshotMutableStateImpl) state).setValue(value);
                        }
                        // The start time is read again after it may have been set, so the first
                        // frame's elapsed time is 0.
                        long l = longValue - startTimeImpl.b();
                        // A zero amount leaves the elapsed time unscaled and is also passed to k
                        // as true; otherwise, for example, a start of 1000, a frame at 3000 and an
                        // amount of 2 give 2000 / 2 = 1000.
                        if (amount != 0.0F) {
                            l = MathKt.roundToLong((double) l / amount);
                        }
                        transition.q(l);
                        transition.k(l, amount == 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 passes the amount to the layer scope's f, the shape to W4 and true to A.
            case 1:
                {
                    Shape shape = (Shape) target;
                    GraphicsLayerScope scope = (GraphicsLayerScope) o;
                    scope.f(amount);
                    scope.W4(shape);
                    scope.A(true);
                    return Unit.INSTANCE;
                }
            // Kind 2 places the Closed anchor at the current value of the stored float state and
            // the Open anchor at the amount.
            case 2:
                {
                    FloatState state = (MutableFloatState) target;
                    DraggableAnchorsConfig config = (DraggableAnchorsConfig) o;
                    DrawerValue value = DrawerValue.Closed;
                    float drawerDefault = NavigationDrawerKt.a;
                    config.a(value, state.a());
                    config.a(DrawerValue.Open, amount);
                    return Unit.INSTANCE;
                }
            // The default branch covers kind 3 and above: each keyline is re-added with its a
            // value lowered by the absolute amount, so a = 100 with amount -20 or 20 both give 80,
            // and its e value is kept.
            default:
                {
                    KeylineList list = (KeylineList) target;
                    KeylineListScope scope = (KeylineListScope) o;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Keyline keyline = (Keyline) ((List) list).get(i);
                        scope.a(keyline.a - Math.abs(amount), keyline.e);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
