/*
 * Runs one of two actions when a dialog appears, chosen by mode. Mode 0 clears the background of a
 * bottom sheet dialog's container. Any other value focuses an InboxFragment popup view and
 * announces that focus to accessibility services. The target must have the type its mode expects,
 * or the cast throws.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(private val target: Any, private val mode: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(@Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface) {
        when (mode) {
            0 -> {
                val dialog = target as BottomSheetDialog
                // Make the bottom sheet container transparent
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = ColorDrawable(0)
            }

            else -> {
                val fragment = target as InboxFragment
                fragment.popupBinding.focusView.requestFocus()
                fragment.popupBinding.focusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }
}
