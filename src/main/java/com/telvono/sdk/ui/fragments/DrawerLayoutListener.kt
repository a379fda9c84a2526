/*
 * Runs once after the next layout pass and sets the content view's bottom padding to the footer
 * height plus an amount chosen by the drawer state.
 */
package com.telvono.sdk.ui.fragments

import android.view.ViewTreeObserver

import com.telvono.sdk.ui.behaviors.BehanceSDKDrawerBehavior

internal class DrawerLayoutListener(private val fragment: BehanceSDKProjectEditorContentFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        var additionalPadding: Int
        // The listener removes itself first so it acts only once; otherwise every later layout
        // pass would reset the padding.
        this.fragment.contentView!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val contentView = this.fragment.contentView
        val paddingTop = contentView!!.getPaddingTop()
        val footerHeight = this.fragment.footerView!!.getHeight()
        val drawerBehavior = this.fragment.drawerBehavior!!
        // A collapsed drawer adds 0 and an auto peek height adds -1; otherwise the peek height is
        // added, so a 120 px footer with a 200 px peek gives 320 px.
        if (drawerBehavior.state == BehanceSDKDrawerBehavior.STATE_COLLAPSED) {
            additionalPadding = 0
        } else if (drawerBehavior.peekHeightAuto) {
            additionalPadding = -1
        } else {
            additionalPadding = drawerBehavior.peekHeight
        }
        contentView.setPadding(0, paddingTop, 0, footerHeight + additionalPadding)
    }
}
