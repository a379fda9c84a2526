/*
 * View animation listener that marks the left, right and bottom panels not visible through
 * setPanelVisible when the hide animation ends; start and repeat are ignored.
 */
package com.telvono.sdk.ui.fragments

import android.view.animation.Animation

internal class PanelsHideAnimationListener(private val fragment: BehanceSDKProjectEditorContentFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The panels are hidden only at the end, so they stay shown while they animate out.
        this.fragment.setPanelVisible(this.fragment.leftPanel, false)
        this.fragment.setPanelVisible(this.fragment.rightPanel, false)
        this.fragment.setPanelVisible(this.fragment.bottomPanel, false)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
