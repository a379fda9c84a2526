package com.telvono.sdk.ui.fragments

import android.animation.Animator

internal class SlideOutAnimatorListener(private val owner: TextOptionsStyleCallbacks) : Animator.AnimatorListener {
    /**
     * Attached only for forward slides, so this runs once the options list has slid out.
     */
    override fun onAnimationEnd(animation: Animator) {
        this.owner.behavior!!.setState(3)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
