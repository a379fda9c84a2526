/*
 * Each time insets are applied, sets a bottom sheet's container height to the screen height
 * adjusted by the system window insets, and picks the sheet type by variant.
 */
package com.telvono.becore.ui.fragments

import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import android.view.View
import android.view.WindowInsets
import com.telvono.beprojects.viewer.ui.fragments.ProjectDetailsDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetInsetsListener(
    val fragment: BottomSheetDialogFragment,
    val variant: Int
): View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // variant 0 means a BottomSheetShareDialog and any other value means a
        // ProjectDetailsDialogFragment. A fragment of the other type fails the cast with a
        // ClassCastException.
        when (variant) {
            0 -> {
                val bottomSheetContainer = (fragment as BottomSheetShareDialog).rootView
                val layoutParams = bottomSheetContainer.layoutParams
                // Height is the screen height plus the bottom inset minus the top inset, e.g. 2000
                // + 48 - 24 = 2024 pixels. The insets are returned unconsumed.
                layoutParams.height =
                    fragment.resources.displayMetrics.heightPixels + insets.systemWindowInsetBottom - insets.systemWindowInsetTop
                return insets
            }
            else -> {
                val bottomSheetContainer = (fragment as ProjectDetailsDialogFragment).binding.root
                val layoutParams = bottomSheetContainer.layoutParams
                layoutParams.height =
                    fragment.resources.displayMetrics.heightPixels + insets.systemWindowInsetBottom - insets.systemWindowInsetTop
                return insets
            }
        }
    }
}
