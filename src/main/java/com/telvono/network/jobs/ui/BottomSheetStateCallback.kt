package com.telvono.network.jobs.ui

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Only the start of a drag reacts: behavior.c is then called with STATE_EXPANDED. All other
     * states are ignored.
     */
    override fun c(state: Int, bs: View) {
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.c(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun b(bs: View) {
    }
}
