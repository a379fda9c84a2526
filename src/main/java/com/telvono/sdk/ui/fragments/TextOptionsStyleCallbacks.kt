/*
 * Handles the options list of the text sheet and drives the slide between its two lists. Picking
 * the font or style row fills the second list with a fonts or styles adapter holding the current
 * choice, then slides that list in. A size change goes straight to the editor script. The font and
 * style callbacks reach back through this object for the lists, the dialog and the behavior.
 */
package com.telvono.sdk.ui.fragments

import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextFont
import com.telvono.sdk.enums.BehanceSDKProjectEditorTextStyle
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextFontsRecyclerAdapter
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextOptionsRecyclerAdapter
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextStylesRecyclerAdapter
import com.telvono.sdk.util.BehanceSDKPublishTextUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TextOptionsStyleCallbacks(
    val fragment: BehanceSDKProjectEditorContentFragment,
    val fontsList: RecyclerView,
    val optionsList: RecyclerView,
    val dialog: BottomSheetDialog,
    val behavior: BottomSheetBehavior<*>?
    ) : BehanceSDKProjectEditorTextOptionsRecyclerAdapter.StyleCallbacks {
    override fun onFontSelected(font: BehanceSDKProjectEditorTextFont) {
        val fontsAdapter = BehanceSDKProjectEditorTextFontsRecyclerAdapter(this.fragment.getActivity()!!, font, TextFontSelectedCallback(this))
        // The second list hosts either the fonts adapter or the styles adapter, replaced on each
        // selection.
        this.fontsList.swapAdapter(fontsAdapter, false)
        slideViews(true)
    }

    override fun onStyleSelected(style: BehanceSDKProjectEditorTextStyle) {
        val stylesAdapter = BehanceSDKProjectEditorTextStylesRecyclerAdapter(this.fragment.getActivity()!!, style, TextStyleSelectedCallback(this))
        this.fontsList.swapAdapter(stylesAdapter, false)
        slideViews(true)
    }

    override fun onSizeChanged(fontSize: Int) {
        // The size is sent in pixels; 24 becomes setFontSize('24px').
        BehanceSDKPublishTextUtils.runScript(this.fragment.webView, "setFontSize('" + fontSize + "px" + "')")
    }

    /**
     * A forward slide collapses the sheet, moves the second list from one screen width to 0 and
     * moves the options list from 0 to minus one screen width, so on a 1080 px screen the options
     * list ends at -1080. A backward slide reverses both moves. SlideOutAnimatorListener expands
     * the sheet again only after a forward slide ends.
     */
    fun slideViews(forward: Boolean) {
        this.behavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        val metrics = this.fragment.getResources().getDisplayMetrics()
        this.fontsList.animate().translationX(if (forward) 0.0f else metrics.widthPixels.toFloat()).setInterpolator(AccelerateDecelerateInterpolator()).start()
        // ViewPropertyAnimator keeps its listener across animations, so passing null on the
        // backward slide stops the sheet from being expanded again.
        this.optionsList.animate().translationX(if (forward) -metrics.widthPixels.toFloat() else 0.0f).setInterpolator(AccelerateDecelerateInterpolator()).setListener(if (forward) SlideOutAnimatorListener(this) else null).start()
    }
}
