package com.telvono.network.jobs.ui

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Only the start of a drag reacts: the sheet is then set back to STATE_EXPANDED. All other
     * states are ignored.
     */
    override fun onStateChanged(bs: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bs: View, slideOffset: Float) {
    }
}
