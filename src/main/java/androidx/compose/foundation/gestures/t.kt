/*
 * Applies one animation frame of rotation or zoom to a TransformScope, sending only the change
 * since the value stored in lastValue.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

class t(val lastValue: Ref.FloatRef, val transformScope: TransformScope, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val animation = p1 as AnimationScope<Float, *>
            transformScope.transformBy(rotationChange = animation.value - lastValue.element)
            lastValue.element = animation.value
            Unit
        }

        else -> run {
            val animation = p1 as AnimationScope<Float, *>
            // For example, a last value of 2 and a new value of 3 zoom by 1.5, while a last value
            // of 0 gives 1.
            val scaleChange = if (lastValue.element == 0f) {
                1f
            } else {
                animation.value / lastValue.element
            }
            transformScope.transformBy(zoomChange = scaleChange)
            lastValue.element = animation.value
            Unit
        }
    }
}
