/*
 * Opens a non-centered color picker anchored near the color anchor view and seeded with the
 * editor's selected color. The chosen color returns through ColorPickedCallback to the web view.
 * The keyboard is hidden first, and the fragment's pending action is cleared after the dialog is
 * shown.
 */
package com.telvono.sdk.ui.fragments

import android.graphics.Point
import android.view.inputmethod.InputMethodManager

import com.telvono.sdk.ui.dialogs.BehanceSDKColorPickerDialogSimple

internal class OpenColorPickerRunnable(val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        val picker = BehanceSDKColorPickerDialogSimple()
        // The X anchor is the anchor view's horizontal midpoint; left 100 and right 200 give 150.
        val offsetX = (this.fragment.colorAnchorView!!.getRight() + this.fragment.colorAnchorView!!.getLeft()) / 2
        // The Y anchor sits 1.5 anchor heights above the screen bottom; a 1920 px screen and an 80
        // px view give 1920 - 120 = 1800.
        val point = Point(offsetX, (this.fragment.getResources().getDisplayMetrics().heightPixels.toDouble() - (this.fragment.colorAnchorView!!.getHeight() * 1.5)).toInt())
        picker.centered = false
        picker.anchorPoint = point
        picker.initialColor = this.fragment.editorHelper!!.getSelectedColor()
        picker.colorCallback = ColorPickedCallback(this)
        if (this.fragment.getActivity()!!.getCurrentFocus() != null) {
            (this.fragment.getActivity()!!.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(this.fragment.getActivity()!!.getCurrentFocus()!!.getWindowToken(), 0)
        }
        picker.show(this.fragment.getActivity()!!.getSupportFragmentManager(), "FRAGMENT_TAG_COLOR_PICKER_DIALOG")
        // After this, the fragment no longer holds this runnable as its pending action.
        this.fragment.pendingAction = null
    }
}
