/*
 * Builds a jump token for the account payment-connection settings page and opens it with the given
 * app name, running both steps on the IO dispatcher.
 */
package com.telvono.network.jobs.ui

import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JobsTabFragment.openPaymentConnectSettings(appName: String) {
    withContext(Dispatchers.IO) {
        BehanceActivityLauncher.launchJumpUrl(
            requireContext(),
            IMSJumpTokenUtil.createJumpToken("https://www.portfolio-network.example/account/settings#paymentConnect"),
            appName
        )
    }
}
