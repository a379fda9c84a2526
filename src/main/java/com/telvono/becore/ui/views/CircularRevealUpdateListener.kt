package com.telvono.becore.ui.views

import android.animation.ValueAnimator
import com.telvono.becore.utils.BitmapUtils

/**
 * Opens [transition] out of a round button into the whole screen as the animation runs: the edges
 * move from the button's bounds to the screen's, the corners flatten from the button's radius to
 * square, and the colour blends from [startColor] to [endColor]. The circle's own top and bottom
 * ([circleTop], [circleBottom]) are where it starts before the edges move apart.
 */
class CircularRevealUpdateListener(
    private val transition: CircularRevealTransition,
    private val startColor: Int,
    private val endColor: Int,
    private val left: Float,
    private val right: Float,
    private val distanceToRight: Float,
    private val bottom: Float,
    private val bottomOffset: Float,
    private val top: Float,
    private val width: Float,
    private val circleTop: Float,
    private val circleBottom: Float,
    private val distanceToBottom: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val screenBottom = distanceToBottom + bottomOffset
        transition.paint.color = BitmapUtils.interpolateColor(fraction, startColor, endColor)
        transition.anchorLeft = left * (1 - fraction)
        transition.anchorRight = right + distanceToRight * fraction
        transition.anchorTop = minOf(top, circleTop) * (1 - fraction)
        transition.anchorBottom = maxOf(bottom, circleBottom) + (screenBottom - maxOf(bottom, circleBottom)) * fraction
        transition.radius = width / 2 * (1 - fraction)
        transition.invalidate()
    }
}
