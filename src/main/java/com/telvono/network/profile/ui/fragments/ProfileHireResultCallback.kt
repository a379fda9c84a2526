/*
 * Handles an activity result that can ask a profile tab to show the hire sheet. Kind 0 expects
 * ProfileTabAboutFragment, and any other kind expects ProfileTabMilestonesFragment. Both do the
 * same thing: on RESULT_OK, if the returned intent sets EXTRA_SHOW_HIRE_SHEET and carries
 * EXTRA_HIRE_USER, a hire bottom sheet opens for that user. The sheet gets source
 * milestone_details and a fresh modal id.
 */
package com.telvono.network.profile.ui.fragments

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.HireBottomSheetDialogFragment
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import java.util.UUID

class ProfileHireResultCallback(
    private val fragment: BaseProfileTabFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 0) {
            // The cast throws if kind 0 is paired with any other BaseProfileTabFragment subclass.
            val fragment = fragment as ProfileTabAboutFragment
            val activityResult = result as ActivityResult
            val resultCode = activityResult.resultCode
            val data = activityResult.data
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra counts as false, so the sheet opens only when the flag
                // is explicitly true.
                val showHireSheet = data?.getBooleanExtra("EXTRA_SHOW_HIRE_SHEET", false) ?: false
                val hireUser = data?.getParcelableExtra<BehanceUser>("EXTRA_HIRE_USER")

                // Both the flag and the user are needed; a flag without a user does nothing.
                if (showHireSheet && hireUser != null) {
                    val modalId = UUID.randomUUID().toString()
                    val hireSheet = HireBottomSheetDialogFragment.newInstance(
                        hireUser,
                        "milestone_details",
                        modalId
                    )
                    // The sheet is added to the manager that hosts the tab, so it sits beside the
                    // tab rather than among its child fragments.
                    hireSheet.show(fragment.parentFragmentManager, "HireBottomSheet")
                }
            }
        } else {
            // This branch repeats the same steps, so a change to one branch has to be mirrored in
            // the other.
            val fragment = fragment as ProfileTabMilestonesFragment
            val activityResult = result as ActivityResult

            val resultCode = activityResult.resultCode
            val data = activityResult.data

            if (resultCode == Activity.RESULT_OK) {
                val showHireSheet = data?.getBooleanExtra("EXTRA_SHOW_HIRE_SHEET", false) ?: false
                val hireUser = data?.getParcelableExtra<BehanceUser>("EXTRA_HIRE_USER")
                if (showHireSheet && hireUser != null) {
                    val modalId = UUID.randomUUID().toString()
                    val hireSheet = HireBottomSheetDialogFragment.newInstance(
                        hireUser,
                        "milestone_details",
                        modalId
                    )
                    hireSheet.show(fragment.parentFragmentManager, "HireBottomSheet")
                }
            }
        }
    }
}
