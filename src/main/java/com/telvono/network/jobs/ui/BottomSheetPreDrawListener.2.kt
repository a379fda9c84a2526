package com.telvono.network.jobs.ui

import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPreDrawListener(
    private val layout: android.widget.FrameLayout,
    private val fragment: JobsFilterBottomSheetFragment,
    private val height: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed first so this runs only once, on the first frame after the sheet is laid out.
        layout.viewTreeObserver.removeOnPreDrawListener(this)
        val bottomSheet = BottomSheetBehavior.from(layout)
        layout.layoutParams?.let {
            it.height = height
            layout.layoutParams = it
        }
        layout.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.bg_white
        )
        // Clips the sheet content to the outline of the background set above.
        layout.clipToOutline = true
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetView: android.view.View, newState: Int) {
                // Keep the sheet expanded instead of letting it be dragged down
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheetView: android.view.View, slideOffset: Float) {}
        })
        // Returning false cancels this frame; the next one draws with the new height and expanded
        // state.
        return false
    }
}
