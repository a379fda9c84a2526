/*
 * Acts as one callback for several profile fragment events, chosen by kind. Kind 0 reacts to basic
 * info by moving to the milestones tab once. Kinds 1 and 2 each show a success or failure toast
 * for a UserBlockResult, using different strings. Kind 3 opens a new message to a user, kind 4
 * opens the user share dialog, and any other kind launches service info. The value arrives as Any?
 * and is cast per kind, so a caller must pass the matching type or the cast throws.
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.inbox.ui.UserBlockResult
import com.telvono.network.inbox.ui.activities.NewMessageActivity
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher

class ProfileFragmentHandler(
    private val fragment: ProfileFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        if (kind == 0) {
            val profileBasicInfo = value as ProfileBasicInfo?
            if (profileBasicInfo != null) {
                val fragment = fragment
                // milestonesOpened is set on both outcomes below, so later basic info updates
                // never repeat this step for the same fragment instance.
                if (!fragment.milestonesOpened) {
                    // Finds the position of Milestones among the tabs visible for this profile
                    // type. For example, if Milestones is the third visible tab, the loop stops
                    // with targetIndex 2 and the pager switches there.
                    val tabList = fragment.viewModel.getVisibleTabs(profileBasicInfo.profileType)
                    var targetIndex = -1
                    var viewPagerIndex = 0
                    for (item in tabList) {
                        if (item == ViewPagerItemType.Milestones) {
                            targetIndex = viewPagerIndex
                            break
                        }
                        viewPagerIndex++
                    }
                    if (targetIndex >= 0) {
                        fragment.binding.viewPager.setCurrentItem(targetIndex)
                        fragment.milestonesOpened = true
                    } else {
                        BehanceActivityLauncher.openWebView(
                            fragment.requireContext(),
                            "https://milestones.example/updates/milestones",
                            fragment.getString(2132085068)
                        )
                        fragment.milestonesOpened = true
                    }
                }
            }
        } else if (kind == 1) {
            // A null value fails this non-null cast, as it does for kinds 2 to 4.
            val result = value as UserBlockResult
            if (result.succeeded) {
                // Success text is formatted with the profile's user name, failure text with the
                // result's message.
                makeToast(fragment.requireContext(), fragment.resources.getString(2132085964, fragment.getUserName())).show()
            } else {
                makeToast(fragment.requireContext(), fragment.resources.getString(2132083400, result.message)).show()
            }
        } else if (kind == 2) {
            val result = value as UserBlockResult
            if (result.succeeded) {
                makeToast(fragment.requireContext(), fragment.resources.getString(2132085965, fragment.getUserName())).show()
            } else {
                makeToast(fragment.requireContext(), fragment.resources.getString(2132085910, result.message)).show()
            }
        } else if (kind == 3) {
            val user = value as BehanceUser
            NewMessageActivity.start(fragment.requireActivity(), false, user)
        } else if (kind == 4) {
            val user = value as BehanceUser
            // fragment.activity is passed as is and may be null here, unlike the requireActivity
            // call for kind 3.
            BehanceShareContentDialogLauncher.launchUserShareContentDialog(user.displayName, user.url, user.url, fragment.activity, "USER_DETAILS_FRAGMENT_FRAGMENT_TAG_SHARE_USER_DIALOG")
        } else {
            // Every kind above 4, and any negative kind, ends up here.
            val argData = value as ServiceInfoArgs
            BehanceActivityLauncher.launchServiceInfo(fragment.requireContext(), argData)
        }
    }
}
