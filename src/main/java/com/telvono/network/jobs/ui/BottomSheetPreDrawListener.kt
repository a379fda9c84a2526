package com.telvono.network.jobs.ui

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvono.network.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A ViewTreeObserver.OnPreDrawListener that prepares the bottom sheet for initial display.
 * It sets the target height and background of the sheet, expands it and keeps it expanded
 * when it is dragged. Once done, the listener removes itself.
 *
 * @param layout The FrameLayout container that hosts the bottom sheet's content.
 * @param fragment The parent BottomSheetDialogFragment, used to access context and resources.
 * @param height The predetermined target height in pixels for the bottom sheet.
 */
class BottomSheetPreDrawListener(
    private val layout: FrameLayout,
    private val fragment: BottomSheetDialogFragment,
    private val height: Int
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Runs once. Removing itself first keeps the layout and state changes below from triggering it
     * again.
     */
    override fun onPreDraw(): Boolean {
        // 1. Remove the listener as its job is done for the initial layout pass.
        layout.viewTreeObserver.removeOnPreDrawListener(this)

        // 2. Get the sheet's behavior instance for controlling its state and properties.
        val behavior = BottomSheetBehavior.from(layout)

        // 3. Set the predetermined target height on the layout's parameters.
        layout.layoutParams?.let {
            // With null layout params the sheet keeps its laid-out height. Reassigning the params
            // is what makes the new height take effect in a new layout pass.
            it.height = height
            layout.layoutParams = it
        }

        // 4. Apply initial styling.
        layout.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bottom_sheet_background)
        // Clipping keeps child content inside the outline of the background drawable.
        layout.clipToOutline = true

        // 5. Set the sheet to its expanded state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // 6. Add a callback that expands the sheet again when it starts being dragged.
        behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior))

        // 7. Return false to cancel the current draw pass.
        return false
    }
}
