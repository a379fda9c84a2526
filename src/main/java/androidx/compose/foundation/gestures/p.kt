/*
 * Handles one mouse wheel delta per call, folding it into a shared running delta and writing
 * pixels and a remaining flag to Ref holders shared with the code that built it.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

class p(
    val wheelLogic: MouseWheelScrollingLogic,
    val lastDelta: Ref.ObjectRef<MouseWheelScrollingLogic.MouseWheelScrollDelta>,
    val consumedPixels: Ref.FloatRef,
    val scrollLogic: ScrollingLogic,
    val hasRemaining: Ref.BooleanRef,
) : (Float) -> Boolean {
    override fun invoke(p1: Float): Boolean {
        val delta = MouseWheelScrollingLogic.d(wheelLogic.e)
        if (delta != null) {
            wheelLogic.e(delta)
            lastDelta.element = lastDelta.element.a(delta)
            consumedPixels.element = scrollLogic.i(scrollLogic.g(lastDelta.element.a))
            hasRemaining.element =
                !MouseWheelScrollableKt.a(
                    consumedPixels.element - p1)
        }
        // Returns false when no delta was taken, leaving all three holders unchanged for that
        // call.
        return delta != null
    }
}
