/*
 * Saves the top system inset on the sheet and pads the view three levels above the sheet's view by
 * it. Insets are passed on unconsumed.
 */
package com.telvono.beprojects.moodboard.ui

import android.view.View
import android.view.WindowInsets

class SheetInsetsListener(val sheet: AddToMoodboardBottomSheet) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        sheet.topInset = insets.systemWindowInsetTop
        sheet.view?.parent?.parent?.parent?.let {
            (it as View).setPadding(0, sheet.topInset, 0, 0)
        }
        return insets
    }
}
