/*
 * Shrinks a view's height from targetHeight toward zero, never below 60dp, then releases it to
 * WRAP_CONTENT when the animation ends.
 */
package com.telvono.network.discover.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import com.telvono.becore.utils.UIUtils
import kotlin.math.max

class CollapseAnimation(
    val view: View, val targetHeight: Int, private val fragment: DiscoverFragment
) : Animation() {

    /**
     * True because each frame rewrites the view's layout height.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, with targetHeight 400 and interpolatedTime 0.5 the height becomes 200 px,
        // or the 60dp pixel value if that is larger; at exactly 1 the fixed height is dropped.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            max(
                (targetHeight - interpolatedTime * targetHeight).toInt(),
                UIUtils.dpToPx(60, fragment.binding.root.context).toInt()
            )
        }
        // Without a layout pass the new height would not be applied on screen.
        view.requestLayout()
    }
}
