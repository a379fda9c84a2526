/*
 * Animator listener that sets the main panel INVISIBLE once its fade-out ends; start, cancel and
 * repeat events are ignored.
 */
package com.telvono.sdk.ui.fragments

import android.animation.Animator
import android.view.View

internal class HideMainPanelListener(private val fragment: BehanceSDKProjectEditorContentFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        this.fragment.mainPanel!!.setVisibility(View.INVISIBLE)
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
