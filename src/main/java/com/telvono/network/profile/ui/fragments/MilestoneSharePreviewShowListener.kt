/*
 * Sets up the milestone share preview's bottom sheet each time its dialog is shown. The sheet
 * opens fully expanded and skips the collapsed state. It also gets a drawable background tinted
 * with a resource color.
 */
package com.telvono.network.profile.ui.fragments

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MilestoneSharePreviewShowListener(
    private val fragment: MilestoneSharePreviewFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast assumes a BottomSheetDialog, and any other dialog type throws here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // If the standard Material sheet container is not found, the dialog is left as it is.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behavior.skipCollapsed = true

            // Apply the sheet background and tint it with the sheet color
            bottomSheet.setBackground(ContextCompat.getDrawable(fragment.requireContext(), 2131231229))
            bottomSheet.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131099951)))
        }
    }
}
