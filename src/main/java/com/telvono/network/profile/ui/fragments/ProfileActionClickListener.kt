/*
 * Routes profile button clicks by action code. Codes 0 and 1 run the same hire flow and differ
 * only in the analytics source string, and code 1 also logs a conversation tap up front. Any other
 * code logs a block-related tap and toggles the block state through the view model. The hire flow
 * reads the hire type from the view model's current basic info. It then either shows the hire
 * bottom sheet or starts HireActivity for a result with request code 1000.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logAnalyticsEventWithParams
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo

/**
 * Handles click actions for profile buttons: Hire, Conversation, and Block/Unblock.
 */
class ProfileActionClickListener(
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val profileViewModel = fragment.viewModel
                // Requires a loaded profile and a logged-in user; otherwise the click is silently
                // ignored.
                if (fragment.loadedProfile != null && BehanceUserManager.isUserLoggedIn()) {
                    // Only the current value is read, so if basic info has not arrived yet,
                    // hireType is null and the click does nothing.
                    val profileInfo = profileViewModel.basicInfo.value as ProfileBasicInfo?
                    val hireType = profileInfo?.hireType

                    if (hireType != null) {
                        val profile = profileViewModel.profileUser
                        // The login check is repeated alongside the profile user null check, and
                        // both must pass before any analytics or navigation happens.
                        if (profile != null && BehanceUserManager.isUserLoggedIn()) {

                            // Show the hire bottom sheet when the user can be hired for freelance or full-time work
                            if (hireType.isAvailableForFreelance || hireType.isAvailableFullTime) {
                                // A fresh id is made on every click, and the same value goes into
                                // the analytics params and the sheet's arguments.
                                val modalId = java.util.UUID.randomUUID().toString()
                                val params = hashMapOf(
                                    "source" to "hire_btn",
                                    "modalId" to modalId
                                )
                                // The event is skipped when behanceEngine is null, while the
                                // trackMenuTap call below still runs.
                                AnalyticsManager.behanceEngine?.logAnalyticsEventWithParams(AnalyticsEventType.CLICK_HIRE_ME_BUTTON, params)
                                com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                                    fragment,
                                    com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_HIRE_TAP
                                )

                                val hireSheet = com.telvono.network.hire.HireBottomSheetDialogFragment.newInstance(
                                    profile,
                                    "hire_btn",
                                    modalId
                                )
                                hireSheet.show(fragment.parentFragmentManager, "HireBottomSheet")

                            } else {
                                // Otherwise open HireActivity
                                com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                                    fragment,
                                    com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_MESSAGE_TAP
                                )
                                // When neither freelance nor full-time availability is set, the
                                // tap is logged as a message tap and HireActivity is started. Its
                                // result returns to the fragment under request code 1000.
                                fragment.startActivityForResult(
                                    com.telvono.network.hire.HireActivity.createIntent(
                                        fragment.requireContext(),
                                        profile
                                    ),
                                    1000
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                val profileViewModel = fragment.viewModel
                // Unlike code 0, the conversation tap is tracked before any check, so it is logged
                // even when the profile is not loaded or the user is logged out.
                com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                    fragment,
                    com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_CONVERSATION_TAP
                )

                if (fragment.loadedProfile != null && BehanceUserManager.isUserLoggedIn()) {
                    val profileInfo = profileViewModel.basicInfo.value as ProfileBasicInfo?
                    val hireType = profileInfo?.hireType

                    if (hireType != null) {
                        val profile = profileViewModel.profileUser
                        if (profile != null && BehanceUserManager.isUserLoggedIn()) {

                            // Show the hire bottom sheet when the user can be hired for freelance or full-time work
                            if (hireType.isAvailableForFreelance || hireType.isAvailableFullTime) {
                                val modalId = java.util.UUID.randomUUID().toString()
                                // Same flow as code 0, but the analytics params and the sheet both
                                // carry the source profile_msg_bubble.
                                val params = hashMapOf(
                                    "source" to "profile_msg_bubble",
                                    "modalId" to modalId
                                )
                                AnalyticsManager.behanceEngine?.logAnalyticsEventWithParams(AnalyticsEventType.CLICK_HIRE_ME_BUTTON, params)
                                com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                                    fragment,
                                    com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_HIRE_TAP
                                )

                                val hireSheet = com.telvono.network.hire.HireBottomSheetDialogFragment.newInstance(
                                    profile,
                                    "profile_msg_bubble",
                                    modalId
                                )
                                hireSheet.show(fragment.parentFragmentManager, "HireBottomSheet")

                            } else {                                // Otherwise open HireActivity
                                com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                                    fragment,
                                    com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_MESSAGE_TAP
                                )
                                fragment.startActivityForResult(
                                    com.telvono.network.hire.HireActivity.createIntent(
                                        fragment.requireContext(),
                                        profile
                                    ),
                                    1000
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                val profileViewModel = fragment.viewModel
                // Toggling needs only a loaded profile; this branch has no login check.
                if (fragment.loadedProfile != null) {
                    // The isBlocked == true test treats null basic info or null access as not
                    // blocked, so that case logs PROFILE_UNBLOCK_TAP.
                    val profileInfo = profileViewModel.basicInfo.value as ProfileBasicInfo?
                    if (profileInfo?.access?.isBlocked == true) {
                        com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                            fragment,
                            com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_BLOCK_TAP
                        )
                    } else {
                        com.telvono.network.profile.ui.base.BaseProfileFragment.trackMenuTap(
                            fragment,
                            com.telvono.behancefoundation.analytics.AnalyticsEventType.PROFILE_UNBLOCK_TAP
                        )
                    }
                    // The toggle runs whichever tap was tracked; this listener does not look at
                    // its outcome.
                    profileViewModel.toggleBlockUser()
                }
            }
        }
    }
}
