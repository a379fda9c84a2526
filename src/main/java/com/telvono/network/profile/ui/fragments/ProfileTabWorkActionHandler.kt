/*
 * Zero-argument click callback for the profile Work tab: kind 0 reloads the view model, and any
 * other kind opens the service info screen with a message thread built by the view model. No
 * service or timeline is given, and the source is tagged "work_tab".
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabWorkActionHandler(
    private val fragment : ProfileTabWorkFragment,
    private val kind: Int
): Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.refresh()
            }
            else -> {
                BehanceActivityLauncher.launchServiceInfoActivity(fragment.requireContext(),ServiceInfoArgs(
                    inboxOpeningThread = fragment.viewModel.buildOpeningThread(),
                    freelanceService = null,
                    timelineOption = null,
                    previousScreenType = "work_tab"))
            }
        }
    }
}
