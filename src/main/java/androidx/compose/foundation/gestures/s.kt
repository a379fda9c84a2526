/*
 * Holds single-argument callbacks, chosen by kind, that apply one animation frame or one drag
 * event to a scope. The animation kinds keep the previous frame in a Ref holder and send only the
 * difference from it. They update the holder afterwards, so each frame's change is applied once.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

class s(val kind: Int, val first: Any?, val second: Any?) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val previousValue = first as Ref.ObjectRef<AnimationData>
            val scope = second as TransformScope
            val animationScope = p1 as AnimationScope<AnimationData, *>
            val scale =
                if (previousValue.element.a == 0f) {
                    1f
                } else {
                    animationScope.e.value.a / previousValue.element.a
                }
            scope.a(
                scale,
                animationScope.e.value.c - previousValue.element.c,
                Offset.i(animationScope.e.value.b, previousValue.element.b),
            )
            // Stored after the call, so the next frame's differences are measured from this frame.
            previousValue.element = animationScope.e.value
            Unit
        }

        1 -> run {
            val queue = first as BringIntoViewRequestPriorityQueue
            val element = second as ContentInViewNode.Request
            queue.a.j(element)
            Unit
        }

        2 -> run {
            val dragScope = first as Drag2DScope
            val draggable2DNode = second as Draggable2DNode
            val delta = (p1 as DragEvent.DragDelta).a
            // Z alone decides whether the packed delta is altered before it reaches the scope.
            if (draggable2DNode.Z) {
                // Flip the sign of both packed components.
                dragScope.a(delta.xor(-9223372034707292160L))
            } else {
                dragScope.a(delta)
            }
            Unit
        }

        3 -> run {
            val dragScope = first as DragScope
            val draggableNode = second as DraggableNode
            val delta = (p1 as DragEvent.DragDelta).a
            // Offset.k is applied with -1 when h0 is set and with 1 otherwise; the vertical case
            // then keeps the low 32 bits and any other orientation keeps the upper 32, read back
            // as a Float for the single-axis scope.
            val reverseIfNeeded = if (draggableNode.h0) Offset.k(delta, -1f) else Offset.k(delta, 1f)
            val bits =
                if (draggableNode.Y == Orientation.Vertical) reverseIfNeeded and 4294967295L else (reverseIfNeeded shr 32)
            dragScope.a(Float.fromBits(bits.toInt()))
            Unit
        }

        4 -> run {
            val scrollScope = first as NestedScrollScope
            val scrollingLogic = second as ScrollingLogic
            val deltaToConsume =
                if (scrollingLogic.d == Orientation.Horizontal) {
                    Offset.b(0f, 0f, (p1 as DragEvent.DragDelta).a, 1)
                } else {
                    Offset.b(0f, 0f, (p1 as DragEvent.DragDelta).a, 2)
                }
            scrollScope.a(NestedScrollSource.c, deltaToConsume)
            Unit
        }

        5 -> run {
            val previousOffset = first as Ref.LongRef
            val scope = second as TransformScope
            val animationScope = p1 as AnimationScope<Offset, *>
            TransformScope.b(
                scope,
                0f,
                Offset.i(animationScope.e.value.a, previousOffset.element),
                0f,
                5,
                null,
            )
            // Kept after the call so the next frame sends only the offset change since this one.
            previousOffset.element = animationScope.e.value.a
            Unit
        }

        else -> run {
            val playState = first as UpdatableAnimationState
            val react = second as (Float) -> Unit
            val remainingPixelAmount = playState.e
            // Zeroed before react runs, so react receives the amount once, and any read of
            // playState.e during react finds 0.
            playState.e = 0f
            react(remainingPixelAmount)
        }
    }
}
