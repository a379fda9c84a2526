/*
 * When the forward slide of the options list ends, expands the bottom sheet so the newly shown
 * fonts or styles list opens fully; other animator events are ignored.
 */
package com.telvono.sdk.ui.fragments

import android.animation.Animator

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SlideOutAnimatorListener(private val owner: TextOptionsStyleCallbacks) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        this.owner.behavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
