package com.telvono.becore.ui.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens expanded at [heightRatio] of the screen height, e.g. 0.475 for a
 * little under half.
 */
open class CustomHeightBottomSheetDialogFragment(private val heightRatio: Double) : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = (resources.displayMetrics.heightPixels * heightRatio).toInt()
        sheet.layoutParams.height = height
        sheet.requestLayout()
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
