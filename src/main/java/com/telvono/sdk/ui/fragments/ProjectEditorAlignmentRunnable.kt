/*
 * Syncs the editor's formatting controls with the fragment's layoutState when run. In compact
 * layout it only mirrors bold, italic and underline onto their toggles. Otherwise it shows the
 * alignment either as three toggles or as a collapsed selector in which only the active alignment
 * view has width and opacity. It then records that alignment in currentAlignment.
 */
package com.telvono.sdk.ui.fragments

import com.telvono.sdk.R
import com.telvono.sdk.enums.BehanceSDKProjectModuleAlignment

internal class ProjectEditorAlignmentRunnable(
    val fragment: BehanceSDKProjectEditorContentFragment
) : Runnable {
    override fun run() {
        // Compact layout returns early, so the alignment views and currentAlignment keep their
        // previous values.
        if (fragment.isCompactLayout) {
            fragment.setToggleState(fragment.boldToggle, fragment.layoutState.isBoldOn())
            fragment.setToggleState(fragment.italicToggle, fragment.layoutState.isItalicOn())
            fragment.setToggleState(fragment.underlineToggle, fragment.layoutState.isUnderlineOn())
            return
        }
        val moduleAlignment = fragment.layoutState.alignment
        // In toggle layout each of the three views is switched on only when its alignment matches,
        // so exactly one is on.
        if (fragment.isToggleLayout) {
            fragment.setToggleState(fragment.leftAlignView, moduleAlignment == BehanceSDKProjectModuleAlignment.LEFT)
            fragment.setToggleState(fragment.centerAlignView,
                moduleAlignment == BehanceSDKProjectModuleAlignment.CENTER)
            fragment.setToggleState(fragment.rightAlignView,
                moduleAlignment == BehanceSDKProjectModuleAlignment.RIGHT)
        } else {
            // Collapsed mode shows only the view matching the alignment. That view gets width
            // extraWidth plus the option button dimension and alpha 1, and the other two get width
            // 0 and alpha 0. Example: CENTER with extraWidth 10 and a 48 px dimension gives center
            // 58 px, left 0 and right 0.
            val leftLayoutParams = fragment.leftAlignView.layoutParams
            leftLayoutParams.width =
                if (moduleAlignment == BehanceSDKProjectModuleAlignment.LEFT) fragment.extraWidth + fragment.resources.getDimensionPixelSize(
                    R.dimen.bsdk_height_editcontent_option_button) else 0
            fragment.leftAlignView.alpha = if (moduleAlignment == BehanceSDKProjectModuleAlignment.LEFT) 1.0f else 0.0f
            val centerLayoutParams = fragment.centerAlignView.layoutParams
            centerLayoutParams.width =
                if (moduleAlignment == BehanceSDKProjectModuleAlignment.CENTER) fragment.extraWidth + fragment.resources.getDimensionPixelSize(
                    R.dimen.bsdk_height_editcontent_option_button) else 0
            fragment.centerAlignView.alpha = if (moduleAlignment == BehanceSDKProjectModuleAlignment.CENTER) 1.0f else 0.0f
            val rightLayoutParams = fragment.rightAlignView.layoutParams
            rightLayoutParams.width =
                if (moduleAlignment == BehanceSDKProjectModuleAlignment.RIGHT) fragment.extraWidth + fragment.resources.getDimensionPixelSize(
                    R.dimen.bsdk_height_editcontent_option_button) else 0
            fragment.rightAlignView.alpha = if (moduleAlignment == BehanceSDKProjectModuleAlignment.RIGHT) 1.0f else 0.0f
        }
        // Both the toggle and collapsed branches reach this line after their views are updated.
        fragment.currentAlignment = moduleAlignment
    }
}
