package com.telvono.sdk.ui.fragments

import com.telvono.sdk.ui.activities.BehanceSDKProjectEditorActivity
import com.telvono.sdk.ui.behaviors.BehanceSDKDrawerBehavior

import kotlin.math.min

internal class ProjectEditorBottomSheetCallback(
    val fragment: BehanceSDKProjectEditorContentFragment
) : BehanceSDKDrawerBehavior.BottomSheetCallback() {
    var paddingBottom = 0

    /**
     * min(slideOffset, 0f) ignores offsets above 0, so the list padding and sheet height follow only slideOffset from
     * -1 to 0. With auto peek height, -1 is used as the peek value. Example: bar 100, peek 200, slideOffset
     * -0.5 gives padding 100 + 0.5 * 200 = 200.
     */
    override fun onSlide(slideOffset: Float) {
        fragment.recyclerView.setPadding(
            0,
            fragment.recyclerView.paddingTop,
            0,
            (fragment.bottomBarView.height + (1f + min(slideOffset, 0f)) * if (fragment.drawerBehavior.peekHeightAuto) -1 else fragment.drawerBehavior.peekHeight).toInt()
        )
        val lp = fragment.sheetContainer.layoutParams
        lp.height = (fragment.backgroundView.height - (fragment.bottomBarView.height + (1f + min(
            slideOffset,
            0f
        )) * if (fragment.drawerBehavior.peekHeightAuto) -1 else fragment.drawerBehavior.peekHeight)).toInt()
        // Above 0, (height - peek) scales by (1 - slideOffset) and reaches 0 at slideOffset = 1. At or below 0, the
        // padding is height minus (1 + slideOffset) * peek.
        paddingBottom =
            if (slideOffset > 0) ((fragment.contentContainer.height - if (fragment.drawerBehavior.peekHeightAuto) -1 else fragment.drawerBehavior.peekHeight) * (1 - slideOffset)).toInt() else (fragment.contentContainer.height - ((1 + slideOffset) * if (fragment.drawerBehavior.peekHeightAuto) -1 else fragment.drawerBehavior.peekHeight)).toInt()
        fragment.contentContainer.setPadding(0, 0, 0, paddingBottom)
        fragment.footerContainer.setPadding(0, 0, 0, paddingBottom)
    }

    override fun onStateChanged(newState: Int) {
        val activity = fragment.activity
        if (activity is BehanceSDKProjectEditorActivity) {
            // In STATE_EXPANDED (3) the overlay is lowered by its own elevation. In every other state it
            // keeps translationZ 0.
            val isOverlayVisible = newState != BehanceSDKDrawerBehavior.STATE_EXPANDED
            if (activity.overlayView != null) {
                activity.overlayView!!.setTranslationZ(if (isOverlayVisible) 0f else -activity.overlayView!!.elevation)
            }
        }
    }
}
