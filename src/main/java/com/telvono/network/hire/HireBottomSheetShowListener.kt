/*
 * Sets up the hire bottom sheet when its dialog appears. It expands the sheet, gives it rounded
 * top corners and the primary background tint, tells the view model the sheet was shown, and logs
 * a view event. All of this runs only when the design_bottom_sheet frame is found.
 */
package com.telvono.network.hire

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class HireBottomSheetShowListener(private val fragment: HireBottomSheetDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The listener assumes a BottomSheetDialog, and any other dialog type makes this cast
        // throw.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Opening expanded with skipCollapsed set means a drag down hides the sheet rather
            // than stopping at the peek height.
            behavior.skipCollapsed = true
            it.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bottom_sheet_top_corners_rounded)
            it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.be_bg_primary))
            fragment.viewModel.onSheetShown()

            val user = fragment.user
            val availability = user?.availabilityInfo
            val map = mutableMapOf<String, Any>()
            map["source"] = fragment.analyticsSource
            map["modalId"] = fragment.modalId
            // Both availability keys are added only when the user has availability info. A null
            // user or null info sends just source and modalId.
            if (availability != null) {
                map["setFreelanceAvailability"] = availability.isAvailableForFreelance
            }
            if (availability != null) {
                map["setFulltimeAvailability"] = availability.isAvailableFullTime
            }
            AnalyticsManager.logEventWithParams(AnalyticsEventType.VIEW_HIRE_OPTIONS, map)
        }
    }

}
