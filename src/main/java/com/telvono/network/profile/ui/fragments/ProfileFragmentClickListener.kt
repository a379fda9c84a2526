/*
 * Handles clicks for the milestone screen and a password dialog. An integer mode picks the action,
 * and the two untyped parameters are read by unchecked casts, so a mode paired with the wrong
 * parameter types throws ClassCastException on click. Mode 0 takes a milestone and its
 * MilestoneFullscreenFragment and opens the share preview. Mode 1 takes a possibly null user and
 * the same fragment and offers hiring. Any other mode takes a PasswordDialogFragment and its input
 * binding and submits the typed password. ProfileFragmentObserver builds the mode 0 and mode 1
 * instances when it binds the milestone's call-to-action button.
 */
package com.telvono.network.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.telvono.becore.utils.hideKeyboard
import com.telvono.behance.R
import com.telvono.behance.databinding.PasswordInputDialogBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.hire.HireBottomSheetDialogFragment
import java.util.UUID

/** Click handler shared by profile fragments; [mode] selects the action and the meaning of the parameters. */
class ProfileFragmentClickListener(
    val mode : Int,
    val param1: Any?,
    val param2: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
      when (mode) {
        0 ->{
            val milestone = param1 as ProfileUserMilestoneItem
            val frag = param2 as MilestoneFullscreenFragment
                // The category is computed once and used twice: in the analytics event and as the
                // analytics type passed to the share preview.
                val milestoneCategory = AnalyticsManager.getMilestoneCategory(milestone.type)
                AnalyticsManager.logEventWithParams(
                    AnalyticsEventType.MILESTONES_SHARE_POPUP,
                    mapOf("milestone" to milestoneCategory)
                )
                val shareUrl = milestone.shareUrl
                // Navigation needs both the share URL and the image URL to be non-null; if either
                // is missing, the same general error toast is shown. For example, a milestone with
                // a share URL but no image URL still only gets the toast.
                if (shareUrl != null) {
                    val imageUrl = milestone.milestoneImageUrl
                    if (imageUrl != null) {
                        val action = MilestoneFullscreenFragmentDirections.ActionMilestoneFullscreenFragmentToMilestoneSharePreviewFragment(
                                shareUrl = shareUrl,
                                milestoneImageUrl = imageUrl,
                                milestoneAnalyticsType = milestoneCategory
                            )
                        frag.findNavController().navigate(action)
                    } else {
                        Toast.makeText(
                            frag.requireContext(),
                            frag.getString(R.string.error_general_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        frag.requireContext(),
                        frag.getString(R.string.error_general_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
        1 ->{
            val currentUser = param1 as BehanceUser?
            val frag = param2 as MilestoneFullscreenFragment
            if (currentUser != null) {
                // A fresh ID per click ties this analytics event to the hire sheet opened below,
                // which receives the same ID.
                val modalID = UUID.randomUUID().toString()
                AnalyticsManager.logEventWithParams(
                    AnalyticsEventType.VIEW_HIRE_OPTIONS,
                    mapOf("source" to "milestone_details", "modalId" to modalID)
                )
                val activity = frag.activity
                if (activity != null) {
                    // callingActivity is non-null only when this activity was started for a
                    // result. In that case the user goes back to the caller with a flag and the
                    // activity finishes, instead of showing the sheet here.
                    val caller = activity.callingActivity
                    if (caller != null) {
                        // Opened for a result: let the caller show the hire sheet
                        val returnIntent = Intent().apply {
                            putExtra("EXTRA_SHOW_HIRE_SHEET", true)
                            putExtra("EXTRA_HIRE_USER", currentUser)
                        }
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()
                    } else {
                        val hireSheet = HireBottomSheetDialogFragment.newInstance(
                            currentUser,
                            "milestone_details",
                            modalID
                        )
                        hireSheet.show(frag.parentFragmentManager, "HireBottomSheet")
                    }
                    // Returning here leaves the error toast below for only the null-user and
                    // null-activity paths.
                    return
                }
            }
            Toast.makeText(
                frag.requireContext(),
                frag.getString(R.string.error_general_message),
                Toast.LENGTH_SHORT
            ).show()

        }
        else -> {
            val dialogFrag = param1 as PasswordDialogFragment
            val dialogBinding = param2 as PasswordInputDialogBinding
            // The callback is optional; with none set, the dialog is still dismissed and the input
            // is discarded.
            dialogFrag.resultCallback?.invoke(dialogBinding.passwordInput.text.toString())
            dialogFrag.binding.passwordInput.hideKeyboard()
            dialogFrag.dismiss()
        }
      }
    }
}
